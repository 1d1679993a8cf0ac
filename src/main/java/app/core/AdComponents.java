/*
 * Bundles single loader, settings, cache, tracker and reporter components with adapter and
 * listener maps keyed by string, all taken from a builder at construction, the two maps passed
 * into new SimpleMap instances; DEFAULT is built from an untouched builder.
 */
package app.core;

public final class AdComponents {
    public final LoaderComponent loader;
    public final SimpleMap<String, AdapterComponent> adapters;
    public final ReporterComponent reporter;
    public final SettingsComponent settings;
    public final CacheComponent cache;
    public final SimpleMap<String, ListenerComponent> listeners;
    public final TrackerComponent tracker;

    public AdComponents(AdComponentsBuilder builder) {
        this.loader = builder.loader;
        this.settings = builder.settings;
        this.cache = builder.cache;
        this.adapters = new SimpleMap<>(builder.adapters);
        this.listeners = new SimpleMap<>(builder.listeners);
        this.tracker = builder.tracker;
        this.reporter = builder.reporter;
    }

    public static final AdComponents DEFAULT = new AdComponents(new AdComponentsBuilder());

    /**
     * Gives null rather than failing when no listener is stored under the given ad unit id.
     */
    public final ListenerComponent findListener(String adUnitId) {
        return this.listeners.getOrDefault(adUnitId, null);
    }
}
