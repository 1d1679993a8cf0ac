// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Map;

/** Collects the parts of an AdComponents. */
public final class AdComponentsBuilder {
    public LoaderComponent loader;
    public SettingsComponent settings;
    public CacheComponent cache;
    public Map<String, AdapterComponent> adapters;
    public Map<String, ListenerComponent> listeners;
    public TrackerComponent tracker;
    public ReporterComponent reporter;
}
