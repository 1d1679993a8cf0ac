// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class SignalStage {
    public SignalFactory factory;

    public SignalStage then(Object transform, Executor executor) {
        return this;
    }

    public SignalStage withTimeout(long timeout, TimeUnit unit) {
        return this;
    }

    public Object get() {
        return null;
    }
}
