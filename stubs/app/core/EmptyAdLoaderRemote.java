// Stand-in for the ads SDK's fallback loader service under the name HistoryAdapter uses.
package app.core;

public class EmptyAdLoaderRemote extends NativeAdFallback {
    public EmptyAdLoaderRemote(EmptyAdLoaderStub stub) {
        super(stub);
    }
}
