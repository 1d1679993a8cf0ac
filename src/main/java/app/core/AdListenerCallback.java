package app.core;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of a history ad row: when no ad comes, the row's loading layout and ad frame are
 * hidden.
 */
public class AdListenerCallback extends AdListener {
    public final NativeAdViewHolder holder;

    public AdListenerCallback(NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        holder.adBody.setVisibility(View.GONE);
        holder.adFrame.setVisibility(View.GONE);
    }
}
