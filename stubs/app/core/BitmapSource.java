// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.graphics.Bitmap;

/** Hands out bitmaps of a given size and config. */
public interface BitmapSource {
    Bitmap get(int width, int height, Bitmap.Config config);
}
