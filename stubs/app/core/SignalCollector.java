// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Executor;

public class SignalCollector {
    public SignalCollector(Executor executor, CollectorConfig config) {
    }

    public SignalFuture collect(SignalConfig config, int requestType) {
        return null;
    }
}
