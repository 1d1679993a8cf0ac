/*
 * View property accessor that reads a view's screen-reader-focusable flag and boxes it as a
 * Boolean.
 */
package app.core;

import android.view.View;

public class ScreenReaderFocusableCompat extends ViewCompatHelper.ViewProperty {
    public ScreenReaderFocusableCompat(int tagId, Class valueType, int apiLevel) {
        super(tagId, valueType, apiLevel);
    }

    @Override
    public Object read(View view) {
        // View.isScreenReaderFocusable exists only from API level 28.
        return Boolean.valueOf(view.isScreenReaderFocusable());
    }
}
