// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.function.Function;

/** Turns the advertising id info into an AdIdSignal. */
public final class AdIdInfoTransformer implements Function<Object, AdIdSignal> {
    public static final AdIdInfoTransformer INSTANCE = new AdIdInfoTransformer();

    @Override
    public AdIdSignal apply(Object info) {
        return null;
    }
}
