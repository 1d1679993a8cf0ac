// Stand-in for the ads SDK's native ad implementation: the ad's assets as plain values; image is
// the ad's icon.
package app.core;

/**
 * Each getter returns the value passed to the constructor unchanged and nothing is ever loaded or
 * updated, unlike the ads SDK, whose native ads get their assets from the ad that was served.
 */
public class NativeAdImpl extends NativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final String advertiser;
    public final String store;
    public final String price;
    public final Double starRating;
    public final NativeAdImage image;
    public final MediaContentImpl mediaContent;

    public NativeAdImpl(String headline, String body, String callToAction, String advertiser, String store,
            String price, Double starRating, NativeAdImage image, MediaContentImpl mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.store = store;
        this.price = price;
        this.starRating = starRating;
        this.image = image;
        this.mediaContent = mediaContent;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getPrimaryText() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public MediaContentImpl getMediaContent() {
        return mediaContent;
    }

    // Nothing is held outside the object, so there is nothing to release.
    @Override
    public void destroy() {
    }
}
