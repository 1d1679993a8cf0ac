/*
 * Drives ad loading for one session through a RemoteAdService built from a component factory. The
 * constructor gives a component builder the app id and context and takes the service from its
 * provider. startLoad registers a listener on the service and asks it to load pending work, while
 * loadRequest forwards a request with a callback. Both calls hold the service's monitor and log a
 * RemoteException instead of throwing it.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteLoader
    implements LoadTask {
    public final LoadListener listener;
    public final long sessionId;
    public final RemoteAdService remoteService;

    public RemoteLoader(final long sessionId, final Context context, final LoadListener listener,
        final LoaderComponentFactory factory, final String appId) {
        super();
        this.sessionId = sessionId;
        this.listener = listener;
        final LoaderComponentBuilder builder = factory.newBuilder();
        builder.getClass();
        context.getClass();
        builder.appId = appId;
        builder.context = context;
        this.remoteService = builder.build().loaderProvider.get();
    }

    @Override
    public final void startLoad() {
        try {
            RemoteAdService service = this.remoteService;
            RemoteLoaderAdListener adListener = new RemoteLoaderAdListener(this);
            service.getClass();
            // Must run on the main UI thread; the listener is set before loadPending, so it is in
            // place when loading begins.
            ThreadAsserts.checkMainThread("#008 Must be called on the main UI thread.");
            service.listenerHub.adListener.set(adListener);
            RemoteAdService pendingService = this.remoteService;
            ValueHolder holder = new ValueHolder<>(null);
            synchronized (pendingService) {
                pendingService.loadPending(holder, pendingService.currentConfig);
            }
        } catch (RemoteException exc) {
            AdsLog.error("#007 Could not call remote method.", exc);
        }
    }

    @Override
    public final void loadRequest(final AdLoadRequest request) {
        try {
            RemoteAdService service = this.remoteService;
            RemoteLoaderRequestCallback callback = new RemoteLoaderRequestCallback(this);
            synchronized (service) {
                service.requestAd(request, callback, 2);
            }
        } catch (RemoteException exc) {
            AdsLog.error("#007 Could not call remote method.", exc);
        }
    }

    @Override
    public final void destroy() {

    }
}
