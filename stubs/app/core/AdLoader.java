// Stand-in for the ads SDK's AdLoader: the loader service, the request converter and the context
// the screens load a native ad through.
package app.core;

import android.content.Context;

public class AdLoader {
    public final Context context;
    public final AdLoaderRemote service;
    public final AdRequestConverter converter;

    public AdLoader(Context context, AdLoaderRemote service, AdRequestConverter converter) {
        this.context = context;
        this.service = service;
        this.converter = converter;
    }
}
