// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.os.RemoteException;

/** The remote cache service. */
public interface CacheService {
    CacheEntry fetch(CacheRequest request) throws RemoteException;

    CacheEntry fetchExtended(CacheRequest request) throws RemoteException;
}
