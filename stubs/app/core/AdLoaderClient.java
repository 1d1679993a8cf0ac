// Stand-in for the ads SDK's AdLoader under the name HistoryAdapter uses.
package app.core;

import android.content.Context;

public class AdLoaderClient {
    public final Context context;
    public final AdLoaderRemote loaderRemote;
    public final RequestParcelFactory parcelFactory;

    public AdLoaderClient(Context context, AdLoaderRemote loaderRemote, RequestParcelFactory parcelFactory) {
        this.context = context;
        this.loaderRemote = loaderRemote;
        this.parcelFactory = parcelFactory;
    }
}
