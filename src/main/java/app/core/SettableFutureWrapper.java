/*
 * Wraps a ResultFuture, forwarding cancellation, listeners, get and state queries unchanged. When
 * the inner future rejects a value or an exception, the rejection is sent to the shared error
 * reporter instead of being thrown, and false is returned to the caller.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;

/** Settable future that reports an error when a value is provided more than once. */
@ParametersAreNonnullByDefault
public class SettableFutureWrapper<T> implements CallbackFuture<T> {
    public final ResultFuture<T> future = new ResultFuture<>();

    /** Sets result of future. */
    public final boolean set(T result) {
        boolean status = future.set(result);
        // A false result means the inner future refused the value. That case is reported as an
        // IllegalStateException tagged "SettableFuture", and the caller still gets false.
        if (!status) {
            ServiceRegistry.INSTANCE.errorReporter.report(new IllegalStateException("Provided SettableFuture with multiple values."),
                    "SettableFuture");
        }

        return status;
    }

    public final boolean setException(Throwable result) {
        // Applies the same rejection reporting as set, but for a failure result.
        boolean status = future.setException(result);
        if (!status) {
            ServiceRegistry.INSTANCE.errorReporter.report(new IllegalStateException("Provided SettableFuture with multiple values."),
                    "SettableFuture");
        }

        return status;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The only delegating method that is not final, so subclasses can change cancellation.
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public final T get()
            throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }
}
