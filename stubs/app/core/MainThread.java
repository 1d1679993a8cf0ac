// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
