// Stand-in for the ads SDK's InterstitialAd: no network. load delivers one plain interstitial to the
// callback on the main looper; show reports it shown and then, on the main looper, dismissed, so
// the screen's navigation after the ad runs.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    public void show(Activity activity) {
        final FullScreenContentCallback callback = contentCallback;
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
