// Stand-in for the ads SDK's native ad options parcel under the name HistoryAdapter uses.
package app.core;

public class NativeAdOptionsData extends NativeAdOptionsParcel {
    public NativeAdOptionsData(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, NativeOptionsData videoOptions,
            boolean requestCustomMuteThisAd, int mediaAspectRatio) {
        super(version, returnUrlsForImageAssets, imageOrientation, requestMultipleImages, adChoicesPlacement,
                videoOptions, requestCustomMuteThisAd, mediaAspectRatio);
    }
}
