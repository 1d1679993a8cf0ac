// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Set;
import java.util.concurrent.Executor;

public class SignalSetModule {
    public static Set provideSignals(SignalSource source, Executor executor) {
        return null;
    }
}
