// Stand-in for the ads SDK's parcel form of the native ad options.
package app.core;

public class NativeAdOptionsWrapper {
    public NativeAdOptionsWrapper(NativeAdOptions options) {
    }
}
