// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;

/** Information read from a context. */
public final class ContextInfo {
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }
}
