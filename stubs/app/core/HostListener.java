// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Map;

/** Receives the events an ActivityHost dispatches. */
public interface HostListener {
    void dispatchEvent(String event, Map<String, ?> params);
}
