// Stand-in for the ads SDK's AdRequest under the name the banner and interstitial screens use.
package app.core;

import com.google.android.gms.ads.AdRequest;

public class AdConfiguration extends AdRequest {
    public AdConfiguration(Builder builder) {
        super(builder);
    }

    public static class AdConfigurationBuilder extends Builder {
    }
}
