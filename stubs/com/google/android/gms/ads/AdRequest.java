// Stand-in for the ads SDK's AdRequest: the request the screens hand to a banner, an interstitial or
// a native loader. The stand-in serves one plain ad whatever the request says, so it only keeps the
// test device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public final List<String> testDevices;

    public AdRequest(Builder builder) {
        this.testDevices = builder.testDevices;
    }

    public static class Builder {
        public final List<String> testDevices = new ArrayList<>();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
