// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Connects a CacheConnection when the app state allows it. */
public final class CacheAppStateListener implements AdsRuntime.AppStateListener {
    public final CacheConnection connection;

    public CacheAppStateListener(CacheConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onAppStateChanged(boolean foreground) {
    }
}
