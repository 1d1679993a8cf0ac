// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

/** Client that binds the signals service. */
public class GassServiceClient {
    public GassServiceClient(Context context, Looper looper, RemoteServiceClient.ConnectListener connectListener,
                             RemoteServiceClient.FailureListener failureListener, int minVersion) {
    }

    public void startConnection() {
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }

    public GassService getRemoteService() throws DeadObjectException {
        return null;
    }
}
