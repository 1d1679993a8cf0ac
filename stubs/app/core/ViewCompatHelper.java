// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.view.View;

public final class ViewCompatHelper {
    public abstract static class ViewProperty {
        public ViewProperty(int tagId, Class valueType, int apiLevel) {
        }

        public abstract Object read(View view);
    }
}
