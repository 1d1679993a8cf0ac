package app.core;

import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;

/**
 * Keeps the dictionary screen's loaded interstitial for its back press; without one, back
 * navigates directly.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final DictionaryActivity activity;

    public InterstitialLoadCallback(DictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        activity.interstitialAd = (InterstitialAd) interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(AdError loadAdError) {
        activity.interstitialAd = null;
    }
}
