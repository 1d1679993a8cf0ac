// Stand-in for the ads SDK's FullScreenContentCallback. The splash screen overrides the short
// names (onAdShown, onAdDismissed, onAdFailedToShow), the other screens the SDK's long names; the
// long ones hand on to the short ones unless overridden, so either form hears the ad's events.
package app.core;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
        onAdShown();
    }

    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
        onAdFailedToShowFullScreenContent((AdError) adError);
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShow(adError);
    }

    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }
}
