// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.view.View;

public abstract class ViewFinder {
    public abstract View findViewById(int id);

    public abstract boolean hasView();
}
