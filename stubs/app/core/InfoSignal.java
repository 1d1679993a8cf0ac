// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** App and device info signal of an ad request. */
public final class InfoSignal {
}
