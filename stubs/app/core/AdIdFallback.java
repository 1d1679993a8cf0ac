// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.function.Function;

/** Answers an ad id query that failed or timed out. */
public final class AdIdFallback implements Function<Throwable, AdIdSignal> {
    public final AdIdProvider provider;

    public AdIdFallback(AdIdProvider provider) {
        this.provider = provider;
    }

    @Override
    public AdIdSignal apply(Throwable error) {
        return null;
    }
}
