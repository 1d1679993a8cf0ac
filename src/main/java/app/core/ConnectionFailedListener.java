/*
 * Fails the given settable result with a generic RuntimeException when the service connection
 * fails; the outcome's details are not passed on.
 */
package app.core;

public final class ConnectionFailedListener implements ServiceConnectionClient.FailureListener {
    public final SettableResult callback;

    public ConnectionFailedListener(SettableResult callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome outcome) {
        this.callback.setException(new RuntimeException("Connection failed."));
    }
}
