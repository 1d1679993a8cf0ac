// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Shared background executors. */
public final class BackgroundExecutors {
    public static TaskExecutor DEFAULT;
}
