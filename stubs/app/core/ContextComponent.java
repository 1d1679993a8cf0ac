// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;

/** A component bound to a context. */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
