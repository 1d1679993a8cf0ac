// Stand-in for the ads SDK's native ad options parcel handed to the loader builder (version, image
// and video settings). The stand-in serves the same plain ad whatever it says.
package app.core;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, NativeAdOptionsWrapper videoOptions,
            boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
