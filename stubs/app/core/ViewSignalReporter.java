// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ViewSignalReporter {
    public static Tracker viewTracker;
    public static ErrorReporter errorReporter;

    public interface Tracker {
        void track(Context context, String key, View view, Activity activity);
    }

    public interface ErrorReporter {
        void report(int code, long value, Exception error);
    }
}
