// Stand-in for the ads SDK's internal native ad: the one plain ad the stand-in serves for every
// native request. The favourites listener reads its icon as icon, the templates as image.
package app.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class InternalNativeAd extends NativeAdImpl {
    public final NativeAdImage icon;

    public InternalNativeAd() {
        super("Test Ad", "A plain ad served by the ads stand-in.", "Open", "Advertiser", "Store", "Free", 4.0,
                new NativeAdImage(new ColorDrawable(Color.GRAY)), new MediaContentImpl());
        this.icon = image;
    }
}
