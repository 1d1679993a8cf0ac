// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Failure listener of a CacheConnection's service client. */
public final class CacheConnectionFailedListener {
    public final CacheConnection connection;

    public CacheConnectionFailedListener(CacheConnection connection) {
        this.connection = connection;
    }
}
