// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Executor;

/** Executors of the ads runtime. */
public final class AdExecutors {
    public static Executor BACKGROUND;
    public static TaskExecutor defaultExecutor;
}
