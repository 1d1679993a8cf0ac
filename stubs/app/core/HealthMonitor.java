// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.SharedPreferences;

/** Keeps health counters in shared preferences. */
public class HealthMonitor {
    public Clock clock;

    public void ensureInitialized() {
    }

    public SharedPreferences getPreferences() {
        return null;
    }

    public static class Clock {
        public TimeSource timeSource;
    }

    public interface TimeSource {
        long now();
    }
}
