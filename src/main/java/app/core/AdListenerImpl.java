package app.core;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.garmedor.translate.all.voice.translator.activity.FavouriteActivity;

/**
 * Ad listener of the favourites screen's native ad: when no ad comes, both ad progress views are
 * hidden.
 */
public class AdListenerImpl extends AdListener {
    public final FavouriteActivity activity;

    public AdListenerImpl(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        activity.progressAd.setVisibility(View.GONE);
        activity.progressLayoutSmallAd.setVisibility(View.GONE);
    }
}
