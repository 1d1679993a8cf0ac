// Stand-in for the ads SDK's AdRequest under the name the main menu gives its native ad request.
package app.core;

import com.google.android.gms.ads.AdRequest;

public class NativeAdRequest extends AdRequest {
    public NativeAdRequest(Builder builder) {
        super(builder);
    }
}
