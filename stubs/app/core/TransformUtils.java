// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class TransformUtils {
    public static Bitmap.Config getNonNullConfig(Bitmap bitmap) {
        return null;
    }

    public static void applyMatrix(Bitmap source, Bitmap target, Matrix matrix) {
    }
}
