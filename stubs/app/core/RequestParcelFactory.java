// Stand-in for the ads SDK's request converter under the name HistoryAdapter uses: the request
// goes to the loader service as it is.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RequestParcelFactory {
    public static final RequestParcelFactory INSTANCE = new RequestParcelFactory();

    public AdRequest create(Context context, AdRequest request) {
        return request;
    }
}
