// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/** Helpers that chain FutureResults. */
public final class FutureUtils {
    public static <I, O> FutureResult<O> transform(FutureResult<I> input, Function<? super I, ? extends O> function,
                                                  Executor executor) {
        // This stub always returns null, whereas a real transform helper returns a future holding
        // the function applied to the input's result.
        return null;
    }

    public static <V> FutureResult<V> withTimeout(FutureResult<V> input, long timeout, TimeUnit unit,
                                                  ScheduledExecutorService scheduler) {
        return null;
    }

    public static <V, X extends Throwable> FutureResult<V> catching(FutureResult<? extends V> input, Class<X> exceptionType,
                                                                    Function<? super X, ? extends V> fallback,
                                                                    Executor executor) {
        return null;
    }
}
