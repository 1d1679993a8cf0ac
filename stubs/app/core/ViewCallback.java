// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.view.View;

public interface ViewCallback {
    void onStart(View view);

    void onCancel(View view);
}
