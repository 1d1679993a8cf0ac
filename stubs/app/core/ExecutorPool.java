// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Shared executors. */
public final class ExecutorPool {
    public static TaskExecutor background;
}
