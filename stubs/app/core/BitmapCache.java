// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.graphics.Bitmap;

/** A cache of bitmaps by key. */
public interface BitmapCache {
    Bitmap get(String key);

    int getMaxSize();

    int size();

    void put(String key, Bitmap bitmap);
}
