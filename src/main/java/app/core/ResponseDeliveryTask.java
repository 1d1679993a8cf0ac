/*
 * Runnable that holds a response (URL, status code, error, body bytes and headers) and passes all
 * of it to the listener in a single onResponse call when run.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class ResponseDeliveryTask implements Runnable {
    public final int statusCode;
    public final Throwable error;
    public final byte[] responseBody;
    public final ResponseListener listener;
    public final String url;
    public final Map<String, List<String>> headers;

    public ResponseDeliveryTask(String url, ResponseListener listener, int statusCode, Throwable error, byte[] responseBody, Map headers) {
        // The listener is checked when the task is built, so a null fails at creation rather than
        // on run; the other fields are stored even if they are null.
        if (listener == null) {
            throw new NullPointerException("null reference");
        }
        this.listener = listener;
        this.statusCode = statusCode;
        this.error = error;
        this.responseBody = responseBody;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.listener.onResponse(this.url, this.statusCode, this.error, this.responseBody, this.headers);
    }
}
