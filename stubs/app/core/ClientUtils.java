// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;

/** Checks of the client environment. */
public class ClientUtils {
    public boolean isAdIdAvailable(Context context) {
        return false;
    }
}
