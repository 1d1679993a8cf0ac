// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Map;

/** Source of cache events. */
public class CacheEventSource {
    public static void postEvent(CacheEventSource source, Map<String, String> event) {
    }
}
