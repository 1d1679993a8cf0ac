// Stand-in for the ads SDK's AdSize: a banner size in dp. The adaptive banner keeps the asked width
// and the standard banner height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final int BANNER_HEIGHT = 50;

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }
}
