// Stand-in for the ads SDK's task that creates a native ad loader builder, under the name
// HistoryAdapter (run) and the main menu (create) use.
package app.core;

import android.content.Context;

public class AdLoaderBuilderTask extends AdLoaderBuilderFactory {
    public AdLoaderBuilderTask(AdClientFactory client, Context context, String adUnitId,
            AdapterCreator adapterCreator) {
        super(client, context, adUnitId, adapterCreator);
    }

    public NativeAdLoaderBuilder run(Context context, boolean fallback) {
        return execute(context, fallback);
    }
}
