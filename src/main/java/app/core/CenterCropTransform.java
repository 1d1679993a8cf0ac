/*
 * Bitmap transformation that scales an image to cover the target size and crops the overflow
 * equally from both sides, drawing into a bitmap taken from the given pool. All instances are
 * interchangeable, because equals, hashCode and the disk-cache key depend only on the class.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.security.MessageDigest;

public class CenterCropTransform extends BitmapTransformBase {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public Bitmap transform(BitmapSource pool, Bitmap inBitmap, int width, int height) {
        // A bitmap that already has the target size is returned unchanged, with no pool
        // allocation.
        if (inBitmap.getWidth() != width || inBitmap.getHeight() != height) {
            // Scale so the bitmap covers the target size, then center the overflow.
            Matrix matrix = new Matrix();
            // Cross-multiplying compares aspect ratios without division: the source is wider than
            // the target exactly when w*height > h*width.
            int scaledSourceWidth = inBitmap.getWidth() * height;
            int scaledSourceHeight = inBitmap.getHeight() * width;
            float dx = 0.0F;
            float scale;
            float dy;
            if (scaledSourceWidth > scaledSourceHeight) {
                scale = (float) height / inBitmap.getHeight();
                // For example, 200x100 into 100x100 gives 20000 > 10000, so scale is 1.0 and dx is
                // (100 - 200) * 0.5 = -50, cutting 50 px off each side.
                dx = (width - inBitmap.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) width / inBitmap.getWidth();
                dy = (height - inBitmap.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Offsets are rounded to whole pixels by adding 0.5 before truncating.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            Bitmap result = pool.get(width, height, TransformUtils.getNonNullConfig(inBitmap));
            result.setHasAlpha(inBitmap.hasAlpha());
            TransformUtils.applyMatrix(inBitmap, result, matrix);
            inBitmap = result;
        }
        return inBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
