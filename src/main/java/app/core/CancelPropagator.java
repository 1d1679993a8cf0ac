/*
 * Runnable that passes cancellation from a settable future wrapper to a second Future: when run,
 * it cancels that Future only if the wrapper is already cancelled.
 */
package app.core;

import java.util.concurrent.Future;

public final class CancelPropagator implements Runnable {
    public final SettableFutureWrapper wrapper;
    public final Future future;

    public CancelPropagator(SettableFutureWrapper settableFutureWrapper, Future future) {
        this.wrapper = settableFutureWrapper;
        this.future = future;
    }

    @Override
    public final void run() {
        SettableFutureWrapper settableFutureWrapper = this.wrapper;
        Future future = this.future;
        if (settableFutureWrapper.isCancelled()) {
            // Passing true lets a task that is already running be interrupted.
            future.cancel(true);
        }
    }
}
