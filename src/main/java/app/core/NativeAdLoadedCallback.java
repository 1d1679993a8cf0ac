package app.core;

import android.view.View;

import com.garmedor.translate.all.voice.translator.MySplashActivity;

/**
 * Shows the splash screen's loaded native ad in its template in place of the native progress
 * layout.
 */
public class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final MySplashActivity activity;

    public NativeAdLoadedCallback(MySplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the screen closed is released unshown.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        activity.nativeProgressLayout.setVisibility(View.GONE);
        activity.templateView.setVisibility(View.VISIBLE);
        activity.templateView.populateNativeAdView(nativeAd);
    }
}
