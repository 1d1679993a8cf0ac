/*
 * Produces the info signal asynchronously by submitting a callable built from this provider to the
 * listening executor. The returned future completes when that callable does.
 */
package app.core;

import android.content.Context;

public final class InfoProvider implements SignalSource<InfoSignal> {
    public final ListeningExecutor executor;
    public final Context context;
    public final SignalCollector signals;

    public InfoProvider(ListeningExecutor executor, Context context, SignalCollector signals) {
        this.executor = executor;
        this.context = context;
        this.signals = signals;
    }

    @Override
    public final FutureResult<InfoSignal> get() {
        return this.executor.submit(new InfoCallable(this));
    }
}
