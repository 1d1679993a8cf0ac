// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Stores nothing: set returns false and get returns null at once, where a Future's get waits for
 * the result.
 */
public class ResultFuture<T> implements Future<T> {
    public final Listeners listeners = new Listeners();

    public boolean set(T value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }

    public void addListener(Runnable listener, Executor executor) {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public T get() {
        return null;
    }

    @Override
    public T get(long timeout, TimeUnit unit) {
        return null;
    }

    public static class Listeners {
        public void add(Runnable listener, Executor executor) {
        }
    }
}
