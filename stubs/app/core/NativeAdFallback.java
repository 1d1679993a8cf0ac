// Stand-in for the ads SDK's fallback loader service, used when building the real one fails: it
// loads nothing.
package app.core;

import com.google.android.gms.ads.AdRequest;

public class NativeAdFallback extends AdLoaderRemote {
    public NativeAdFallback(EmptyAdLoaderStub stub) {
        super(null, null);
    }

    @Override
    public void loadAd(AdRequest request) {
    }
}
