/*
 * A deprecated ExecutorTask that also takes a TaskListener and attaches it to the task's handle
 * during construction.
 */
package app.core;

import java.util.concurrent.Executor;

@Deprecated
public final class ExecutorTaskWrapper extends ExecutorTask {
    public final TaskListener listener;

    public ExecutorTaskWrapper(Executor executor, BackgroundTask task, TaskListener listener,
                               CallerContext callerContext) {
        super(executor, task, callerContext);
        this.listener = listener;
        // This runs after the superclass constructor, so handle holds whatever ExecutorTask set.
        this.listener.attach(this.handle);
    }
}
