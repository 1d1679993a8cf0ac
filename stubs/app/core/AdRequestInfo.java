// Stand-in for the ads SDK's AdRequest under the name HistoryAdapter gives its native ad request.
package app.core;

import com.google.android.gms.ads.AdRequest;

public class AdRequestInfo extends AdRequest {
    public AdRequestInfo(Builder builder) {
        super(builder);
    }
}
