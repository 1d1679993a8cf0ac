// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Connects a CacheConnection. */
public final class CacheConnectRunnable implements Runnable {
    public final CacheConnection connection;

    public CacheConnectRunnable(CacheConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
    }
}
