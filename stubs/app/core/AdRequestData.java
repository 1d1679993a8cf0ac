// Stand-in for the ads SDK's AdRequest under the name the favourites and history screens give
// their native ad request.
package app.core;

import com.google.android.gms.ads.AdRequest;

public class AdRequestData extends AdRequest {
    public AdRequestData(Builder builder) {
        super(builder);
    }
}
