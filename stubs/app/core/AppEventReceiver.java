// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Receives named app events. */
public interface AppEventReceiver {
    void logEvent(String name, String info);
}
