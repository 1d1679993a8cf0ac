// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;
import android.os.Looper;

/** Client that binds the cache service. */
public class CacheServiceClient {
    public CacheServiceClient(Context context, Looper looper, CacheConnectionCallbacks callbacks,
                              CacheConnectionFailedListener failedListener) {
    }

    public void connect() {
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }

    public boolean supportsExtendedFetch() {
        return false;
    }
}
