// Stand-in for the analytics / crash-logging SDK: collection switch and exception reports, written to the log only.
package app.core;

import android.util.Log;

public final class AnalyticsLogger {
    private static final String TAG = "AnalyticsLogger";
    private static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    public static AnalyticsLogger getInstance() {
        return INSTANCE;
    }

    public void setCollectionEnabled(boolean enabled) {
        Log.i(TAG, "collection enabled: " + enabled);
    }

    // Reports go to the log whether or not collection is enabled; nothing is sent anywhere.
    public void recordException(Throwable throwable) {
        Log.w(TAG, "recorded exception", throwable);
    }
}
