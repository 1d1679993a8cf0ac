// Stand-in for the ads SDK's AdRequest under the name the favourites, history and splash screens
// use: the same request as com.google.android.gms.ads.AdRequest.
package app.core;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }
}
