// Stand-in for the ads SDK's task that creates a native ad loader builder, under the name the
// favourites and history screens use.
package app.core;

import android.content.Context;

public class AdLoaderBuilderFactory extends NativeAdLoaderBuilder {
    public AdLoaderBuilderFactory(AdClientFactory client, Context context, String adUnitId,
            AdOptions options) {
        super(client, context, adUnitId, options);
    }

    public NativeAdLoaderBuilder create(Context context, boolean fallback) {
        return execute(context, fallback);
    }
}
