// Stand-in for the ads SDK's request converter, which turns a request into the form the loader
// service takes. The stand-in service takes the request as it is.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public AdRequest convert(Context context, AdRequest request) {
        return request;
    }
}
