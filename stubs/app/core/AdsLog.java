// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.util.Log;

/** Log of the ads runtime. */
public final class AdsLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
