// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Listener for named app events. */
public interface AppEventCallback {
}
