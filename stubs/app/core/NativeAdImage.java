// Stand-in for the ads SDK's native ad image: an asset image as a drawable.
package app.core;

import android.graphics.drawable.Drawable;

public class NativeAdImage {
    public final Drawable drawable;

    public NativeAdImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
