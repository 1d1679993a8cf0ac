// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.os.HandlerThread;

/** Shared objects of the ads runtime. */
public final class AdsRuntime {
    public static AdsRuntime instance;

    public AppStateTracker appStateTracker;
    public HandlerThread looperSource;

    /** Tells its listeners when the app comes to or leaves the foreground. */
    public static class AppStateTracker {
        public void addListener(AppStateListener listener) {
        }
    }

    public interface AppStateListener {
        void onAppStateChanged(boolean foreground);
    }
}
