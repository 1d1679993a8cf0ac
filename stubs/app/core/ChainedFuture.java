// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A future whose value can be set from another future. */
public abstract class ChainedFuture<V> {
    public volatile Object value;

    @SuppressWarnings("rawtypes")
    public static final AtomicReferenceFieldUpdater<ChainedFuture, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ChainedFuture.class, Object.class, "value");

    public static Object currentValue(ChainedFuture<?> future) {
        return future.value;
    }

    public static Object resolvedValue(ObservableFuture<?> future) {
        return null;
    }

    public static void finish(ChainedFuture<?> future) {
    }
}
