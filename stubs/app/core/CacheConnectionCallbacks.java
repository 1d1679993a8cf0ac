// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Connection callbacks of a CacheConnection's service client. */
public final class CacheConnectionCallbacks {
    public final CacheConnection connection;

    public CacheConnectionCallbacks(CacheConnection connection) {
        this.connection = connection;
    }
}
