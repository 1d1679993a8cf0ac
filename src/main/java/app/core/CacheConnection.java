/*
 * Keeps one lazily created client binding to a cache service and reads cache entries through it.
 * init stores the application context once and, depending on two config flags, either connects at
 * once or registers an app-state listener to connect later. connect builds and starts a client
 * only when a context is set and no client exists; disconnect tears it down and clears both
 * references. All of these share lock, and fetch returns an empty CacheEntry whenever cacheService
 * is unset.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class CacheConnection {
    @GuardedBy("lock")
    public Context context;
    @GuardedBy("lock")
    public CacheServiceClient service;
    @GuardedBy("lock")
    public CacheService cacheService;

    public final Runnable connectRunnable = new CacheConnectRunnable(this);
    /**
     * Guards context, service and cacheService; every method here takes it before reading or
     * writing them.
     */
    public final Object lock = new Object();

    public final void init(final Context context) {
        if (context == null) {
            return;
        }
        synchronized (lock) {
            // A second init keeps the first context and returns, so the flags are read only on the
            // first call.
            if (this.context != null) {

                return;
            }
            // The application context is kept, so an Activity passed in is not retained for the
            // life of this object.
            this.context = context.getApplicationContext();
            // Connect right away, or leave the connection to a listener on the app state
            if (AdsSdkHolder.instance.flags.get(ConfigFlags.connectCacheOnInit)) {
                connect();
            } else if (AdsSdkHolder.instance.flags.get(ConfigFlags.connectCacheLater)) {
                AdsRuntime.instance.appStateTracker.addListener(new CacheAppStateListener(this));
            }
        }
    }

    public final void connect() {
        synchronized (lock) {
            if (context == null) {
                return;
            }
            // An existing client, connected or not, blocks creating a second one; disconnect must
            // clear it first.
            if (service != null) {
                return;
            }
            final CacheConnectionCallbacks callbacks = new CacheConnectionCallbacks(this);
            final CacheConnectionFailedListener failedListener = new CacheConnectionFailedListener(this);
            synchronized (this) {
                service = new CacheServiceClient(context, AdsRuntime.instance.looperSource.getLooper(), callbacks, failedListener);
            }
            service.connect();
        }
    }

    public static void disconnect(final CacheConnection cacheConnection) {
        synchronized (cacheConnection.lock) {
            if (cacheConnection.service == null) {
                return;
            }
            if (cacheConnection.service.isConnected() || cacheConnection.service.isConnecting()) {
                cacheConnection.service.disconnect();
            }
            cacheConnection.service = null;
            cacheConnection.cacheService = null;
            // Runs after both references are cleared, while the lock is still held.
            Binder.flushPendingCommands();
        }
    }

    public final CacheEntry fetch(CacheRequest request) {
        synchronized (lock) {
            if (cacheService == null) {
                return new CacheEntry();
            }
            try {
                // The extended call is used only when the client reports support for it; a
                // RemoteException from either call is logged and gives an empty entry.
                return service.supportsExtendedFetch()
                        ? cacheService.fetchExtended(request) : cacheService.fetch(request);
            } catch (RemoteException exc) {
                AdsLog.warn("Unable to call into cache service.", exc);
                return new CacheEntry();
            }
        }
    }
}
