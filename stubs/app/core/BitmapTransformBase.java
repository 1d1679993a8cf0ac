// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/** Base of the bitmap transformations. */
public abstract class BitmapTransformBase {
    public abstract Bitmap transform(BitmapSource pool, Bitmap inBitmap, int width, int height);

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
