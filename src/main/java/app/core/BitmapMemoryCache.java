/*
 * Keeps bitmaps in memory under string keys, in an LruCache whose capacity is set once from the
 * device memory class. Each entry stores a bitmap with the size computed for it. get unwraps the
 * bitmap or returns null on a miss. put turns away bitmaps larger than the whole cache.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapMemoryCache implements BitmapCache {
    public final LruCache<String, BitmapEntry> cache;

    /**
     * Pairs a bitmap with the size CacheUtils.bitmapSize gave it when it was put.
     */
    public static final class BitmapEntry {
        public final Bitmap bitmap;
        public final int size;

        public BitmapEntry(Bitmap bitmap, int size) {
            this.bitmap = bitmap;
            this.size = size;
        }
    }

    public BitmapMemoryCache(Context context) {
        int maxSize;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // Apps declaring a large heap use the large memory class.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
            maxSize = activityManager.getLargeMemoryClass();
        } else {
            maxSize = activityManager.getMemoryClass();
        }
        // A seventh of the memory class, in bytes.
        this.cache = new BoundedBitmapLru(this, (int) (maxSize * 1048576L / 7L));
    }

    @Override
    public Bitmap get(String key) {
        BitmapEntry bitmapEntry = this.cache.get(key);
        if (bitmapEntry != null) {
            return bitmapEntry.bitmap;
        }
        return null;
    }

    @Override
    public int getMaxSize() {
        return this.cache.maxSize();
    }

    @Override
    public int size() {
        return this.cache.size();
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }
        int c = CacheUtils.bitmapSize(bitmap);
        // An oversized bitmap is not stored, and it also removes any older entry under the same
        // key, so get no longer returns the old image for that key.
        if (c > this.cache.maxSize()) {
            this.cache.remove(key);
        } else {
            this.cache.put(key, new BitmapEntry(bitmap, c));
        }
    }
}
