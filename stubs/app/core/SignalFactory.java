// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Executor;

public class SignalFactory {
    public Executor executor;

    public SignalStage create(SignalType type, String sessionToken) {
        return null;
    }
}
