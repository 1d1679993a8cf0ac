// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Listener of dispatched name/value pairs. */
public interface DispatchListener {
}
