// Stand-in for the ads SDK's adaptive AdSize under the name the main menu uses.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class BannerAdSize extends AdSize {
    public BannerAdSize(int width, int height) {
        super(width, height);
    }

    public static BannerAdSize getAdaptiveSize(Context context, int width) {
        return new BannerAdSize(width, BANNER_HEIGHT);
    }
}
