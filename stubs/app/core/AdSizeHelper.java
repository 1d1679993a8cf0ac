// Stand-in for the ads SDK's adaptive AdSize under the name the file translator uses.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class AdSizeHelper extends AdSize {
    public AdSizeHelper(int width, int height) {
        super(width, height);
    }

    public static AdSizeHelper getAdaptiveSize(Context context, int width) {
        return new AdSizeHelper(width, BANNER_HEIGHT);
    }
}
