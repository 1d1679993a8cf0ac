// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.util.LruCache;

/** The LRU map behind BitmapMemoryCache. */
public final class BoundedBitmapLru extends LruCache<String, BitmapMemoryCache.BitmapEntry> {
    public final BitmapMemoryCache owner;

    public BoundedBitmapLru(BitmapMemoryCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }
}
