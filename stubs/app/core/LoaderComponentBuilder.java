// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;

/** Builds a LoaderComponent. */
public class LoaderComponentBuilder {
    public String appId;
    public Context context;

    public LoaderComponent build() {
        return null;
    }
}
