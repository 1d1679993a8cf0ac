/*
 * Callback that receives a view and its insets and returns a WindowInsetsData result.
 */
package app.core;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);
}
