package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

/**
 * Receives a loaded native ad either for the main menu, whose template shows it in place of the
 * native progress layout, or for a history ad row, whose ad view is filled and put in the row's
 * frame in place of its loading layout.
 */
public class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public StartMainActivity activity;
    public NativeAdView adView;
    public FrameLayout adContainer;
    public LinearLayout loadingLayout;

    public NativeAdCallback(StartMainActivity activity) {
        this.activity = activity;
    }

    public NativeAdCallback(NativeAdViewHolder holder, NativeAdView adView, Context context,
            FrameLayout adContainer, LinearLayout loadingLayout) {
        // The holder and context are not kept: the row's ad view, frame and loading layout come
        // on their own.
        this.adView = adView;
        this.adContainer = adContainer;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity != null) {
            // An ad that arrives after the screen closed is released unshown.
            if (activity.isDestroyed()) {
                nativeAd.destroy();
                return;
            }
            activity.nativeProgressLayout.setVisibility(View.GONE);
            activity.templateView.setVisibility(View.VISIBLE);
            activity.templateView.populateNativeAdView(nativeAd);
        } else {
            NativeAdViewHolder.bind(adView, nativeAd);
            adContainer.removeAllViews();
            adContainer.addView(adView);
            adContainer.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }
}
