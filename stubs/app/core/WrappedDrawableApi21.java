// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.res.Resources;

public class WrappedDrawableApi21 extends WrappedDrawable {
    public WrappedDrawableApi21(TintedDrawableState state, Resources res) {
        super(state, res);
    }
}
