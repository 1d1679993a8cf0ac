// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.os.Bundle;

public class RemoteServiceClient {
    public interface ConnectListener {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface FailureListener {
        void onConnectionFailed(ConnectionFailure result);
    }
}
