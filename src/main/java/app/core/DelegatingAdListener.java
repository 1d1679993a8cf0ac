/*
 * Passes ad events to an optional delegate and also tells the owning controller when an ad loads
 * or fails. Close and open events are ignored and are not passed on, even when a delegate is set.
 */
package app.core;

public final class DelegatingAdListener implements AdEventListener {
    public final AdController owner;
    public final AdEventListener delegate;

    public DelegatingAdListener(AdController owner, AdEventListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onAdClicked() {
        AdEventListener listener = this.delegate;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {}

    @Override
    public final void onAdFailed(int errorCode) {
        AdEventListener listener = this.delegate;
        if (listener != null) {
            listener.onAdFailed(errorCode);
        }
        // The owner is notified after the delegate, and it is notified even when there is no
        // delegate.
        this.owner.handleFailed();
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener listener = this.delegate;
        if (listener != null) {
            listener.onAdLoaded();
        }
        this.owner.handleLoaded();
    }

    @Override
    public final void onAdOpened() {}
}
