// Stand-in for the ads SDK's NativeAd: the assets of one native ad, read by the app's templates and
// listeners. The loaders hand a loaded ad to a NativeAd.OnNativeAdLoadedListener.
package app.core;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();

    // The line the templates show first: the headline.
    public abstract String getPrimaryText();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getStore();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract MediaContentImpl getMediaContent();

    public abstract void destroy();
}
