// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** The advertising id signal of an ad request. */
public final class AdIdSignal {
}
