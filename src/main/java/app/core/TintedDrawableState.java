/*
 * Constant state for a tinted wrapped drawable. It holds the inner drawable's state, the tint
 * list, the tint mode and the changing configurations. newDrawable builds the wrapper that suits
 * the running API level from this shared state.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintedDrawableState extends Drawable.ConstantState {
    public int changingConfigs;
    public Drawable.ConstantState drawableState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = WrappedDrawable.DEFAULT_TINT_MODE;

    /**
     * A null orig leaves the defaults: no inner state, no tint list, the default tint mode and
     * zero configs. Otherwise the references are shared, not copied.
     */
    public TintedDrawableState(TintedDrawableState orig) {
        if (orig != null) {
            this.changingConfigs = orig.changingConfigs;
            this.drawableState = orig.drawableState;
            this.tintList = orig.tintList;
            this.tintMode = orig.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        // API 21 and above get WrappedDrawableApi21; older versions get WrappedDrawable. The
        // resources passed in may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new WrappedDrawableApi21(this, res);
        }
        return new WrappedDrawable(this, res);
    }

    @Override
    public int getChangingConfigurations() {
        // Combines this state's flags with the inner state's flags. For example, 0x1 and 0x4 give
        // 0x5, and a missing inner state adds 0.
        return this.changingConfigs |
                (this.drawableState != null ? this.drawableState.getChangingConfigurations() : 0);
    }
}
