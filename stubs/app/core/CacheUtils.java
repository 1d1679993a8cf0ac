// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.graphics.Bitmap;

/** Helpers of the image caches. */
public final class CacheUtils {
    public static int bitmapSize(Bitmap bitmap) {
        return 0;
    }
}
