/*
 * Produces a ResultSnapshot from the request's settings data and key, and wraps it in a
 * ResultHolder.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SearchCallable implements Callable {
    public final RequestState request;

    @Override
    public final Object call() {
        ResultSnapshot response = ResultSnapshot.create(request.settings.data, request.key, false, 1);

        return new ResultHolder(response);
    }

    public SearchCallable(RequestState request) {
        this.request = request;
    }
}
