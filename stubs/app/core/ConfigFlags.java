// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** The config flags, and the values read for them. */
public class ConfigFlags {
    public static ConfigFlag<Boolean> AD_ID_QUERY_ENABLED;
    public static ConfigFlag<Long> AD_ID_TIMEOUT_MS;
    public static ConfigFlag<Integer> STREAM_FETCH_TIMEOUT;
    public static ConfigFlag<Boolean> connectCacheOnInit;
    public static ConfigFlag<Boolean> connectCacheLater;

    public <T> T get(ConfigFlag<T> flag) {
        return null;
    }

    public <T> T read(ConfigFlag<T> flag) {
        return null;
    }
}
