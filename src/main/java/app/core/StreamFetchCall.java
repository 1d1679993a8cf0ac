/*
 * Runs a fetch through a loader shared by all calls on the same fetcher and blocks for its input
 * stream. The first call records its request, starts the loader's service and hooks onDone. Every
 * call then waits on the same future, up to a timeout read from a flag.
 */
package app.core;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Starts the fetcher's loader once and waits for its input stream. */
public final class StreamFetchCall implements Callable {

  public final StreamFetcher fetcher;

  public final FetchRequest request;

  @Override
  public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
    StreamLoader loader = this.fetcher.loader;
    ResultFuture<InputStream> future;
    // Holding the loader's lock makes the check and set of started atomic, so concurrent calls
    // start the service at most once.
    synchronized (loader.lock) {
      if (!loader.started) {
        loader.started = true;
        // Only the first caller's request is kept; requests from later calls are not stored on the
        // loader.
        loader.request = this.request;
        loader.service.start();
        ResultFuture pending = loader.future;
        Runnable runnable = () -> loader.onDone();
        TaskExecutor executor = ExecutorPool.background;
        // onDone runs on the background executor once the future completes.
        pending.listeners.add(runnable, executor);
      }
      future = loader.future;
    }
    ConfigFlag timeoutFlag = ConfigFlags.STREAM_FETCH_TIMEOUT;
    // The flag value is in seconds. get throws TimeoutException when time runs out and
    // ExecutionException when the loader fails.
    return future.get(((Integer) ClientSingletons.instance.flagValues.read(timeoutFlag)).intValue(), TimeUnit.SECONDS);
  }

  public StreamFetchCall(StreamFetcher fetcher, FetchRequest request) {
    this.fetcher = fetcher;
    this.request = request;
  }
}
