// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;

/** Holds the app context. */
public class ContextHolder implements ValueProvider<Context> {
    @Override
    public Context get() {
        return null;
    }

    public Context getContext() {
        return null;
    }
}
