// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Provides a CollectorConfig. */
public class CollectorConfigProvider implements Provider<CollectorConfig> {
    @Override
    public CollectorConfig get() {
        return null;
    }
}
