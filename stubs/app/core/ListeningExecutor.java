// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Callable;

/** An executor that answers a FutureResult for each task. */
public interface ListeningExecutor {
    <T> FutureResult<T> submit(Callable<T> task);
}
