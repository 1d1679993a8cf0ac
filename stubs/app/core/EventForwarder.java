// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Forwards a custom event's callbacks. */
public interface EventForwarder {
}
