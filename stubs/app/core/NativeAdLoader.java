// Stand-in for the ads SDK's AdLoader under the name the main menu uses.
package app.core;

import android.content.Context;

public class NativeAdLoader {
    public final Context context;
    public final AdLoaderRemote delegate;
    public final AdRequestConverter converter;

    public NativeAdLoader(Context context, AdLoaderRemote delegate, AdRequestConverter converter) {
        this.context = context;
        this.delegate = delegate;
        this.converter = converter;
    }
}
