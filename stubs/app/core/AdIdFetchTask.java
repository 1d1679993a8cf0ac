// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;

/** Reads the advertising id info into a result. */
public final class AdIdFetchTask implements Runnable {
    public final Context context;
    public final SettableResult<?> result;

    public AdIdFetchTask(Context context, SettableResult<?> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
