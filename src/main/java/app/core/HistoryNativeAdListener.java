package app.core;

import android.view.View;

import com.Intelligent.dazzhe.language.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

/**
 * Puts the loaded native ad into the history dialog's ad placeholder and hides its progress views.
 * The ad is kept in the activity, which shows the placeholder only once an ad is there.
 */
public class HistoryNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final UserHistoryActivity activity;

    public HistoryNativeAdListener(UserHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A newer ad replaces the one kept before
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        activity.nativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_layout_ads, null);
        NativeAdViewHolder.bind(adView, nativeAd);
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
        activity.dialogProgressLayout.setVisibility(View.GONE);
        activity.smallAdProgressLayout.setVisibility(View.GONE);
    }
}
