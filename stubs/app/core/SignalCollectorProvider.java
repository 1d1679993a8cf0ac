// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class SignalCollectorProvider implements Provider<SignalCollector> {
    public Provider<CollectorConfig> configProvider;

    @Override
    public SignalCollector get() {
        return null;
    }
}
