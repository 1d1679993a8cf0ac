// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public class RemoteAdService {
    public final ListenerHub listenerHub = new ListenerHub();
    public Object currentConfig;

    public void loadPending(ValueHolder holder, Object config) throws RemoteException {
    }

    public void requestAd(AdLoadRequest request, RemoteLoaderRequestCallback callback, int type) throws RemoteException {
    }

    public static class ListenerHub {
        public final AtomicReference<RemoteLoaderAdListener> adListener = new AtomicReference<>();
    }
}
