// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Callable;

/** Reads an InfoProvider's signal. */
public final class InfoCallable implements Callable<InfoSignal> {
    public final InfoProvider provider;

    public InfoCallable(InfoProvider provider) {
        this.provider = provider;
    }

    @Override
    public InfoSignal call() {
        return null;
    }
}
