// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners when it completes. */
public interface CallbackFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
