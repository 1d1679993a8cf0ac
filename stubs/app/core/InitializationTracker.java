// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Map;
import java.util.concurrent.Executor;

/** Tracks the initialization of the ads SDK and its adapters. */
public class InitializationTracker {
    public boolean completed;
    public long startTime;
    public Map<String, AdapterStatusInfo> statuses;
    public Executor executor;
    public Result result;

    /** Receives the failure of the initialization. */
    public static class Result {
        public void setFailure(Throwable error) {
        }
    }
}
