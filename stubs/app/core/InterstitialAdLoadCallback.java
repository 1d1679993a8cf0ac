// Stand-in for the ads SDK's InterstitialAdLoadCallback. The screens take the failure as an AdError
// or as a FullScreenAdError, so both forms are here; the stand-in never fails.
package app.core;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(AdError loadAdError) {
    }

    public void onAdFailedToLoad(FullScreenAdError loadAdError) {
    }
}
