/*
 * Single-method contract for setting something up from a non-null Context.
 */
package app.core;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextInitializer {
    void initialize(@RecentlyNonNull Context context);
}
