// Stand-in for the ads SDK's native ad options and their builder. The stand-in serves the same
// plain ad whatever the options say.
package app.core;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public boolean startMuted;
        public boolean returnUrlsForImageAssets;
    }
}
