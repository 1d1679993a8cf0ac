/*
 * Completion callback that relays an async result to a UriResultListener. On success it passes the
 * Uri as a one-element list; on failure it passes a message prefixed with "Internal error: ". A
 * RemoteException from the listener is logged on both paths.
 */
package app.core;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

import javax.annotation.Nonnull;

public final class ImageUriCallback implements CompletionCallback {
    public final UriResultListener callback;

    public ImageUriCallback(UriResultListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onFailure(Throwable error) {
        try {
            // Keeps the RemoteException handler legal.
            if (false) {
                throw (RemoteException) null;
            }
            UriResultListener listener = this.callback;
            // String.valueOf turns a null message into "null", so the concatenation branch runs;
            // an empty message yields the bare prefix.
            String message = String.valueOf(error.getMessage());
            listener.onError(message.length() != 0 ? "Internal error: ".concat(message) : new String("Internal error: "));
        } catch (RemoteException e) {
            ParcelHelper.logError("", e);
        }
    }

    @Override
    public final void onSuccess(@Nonnull Object obj) {
        // The cast sits outside the try, so a non-Uri result throws ClassCastException instead of
        // being logged.
        Uri uri = (Uri) obj;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.callback.onResult(Collections.singletonList(uri));
        } catch (RemoteException e) {
            ParcelHelper.logError("", e);
        }
    }
}
