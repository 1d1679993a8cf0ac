// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;

/** Provides the app context. */
public class ContextSource implements InstanceProvider<Context> {
    @Override
    public Context get() {
        return null;
    }

    public Context getContext() {
        return null;
    }
}
