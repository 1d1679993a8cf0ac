// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Executor;

/** A BackgroundTask run on an executor. */
public class ExecutorTask {
    public Object handle;

    public ExecutorTask(Executor executor, BackgroundTask task, CallerContext callerContext) {
    }
}
