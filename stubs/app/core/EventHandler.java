// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Map;

/** Handles a named event with its parameters. */
public interface EventHandler<T> {
    void onEvent(T target, Map<String, String> params);
}
