// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Initialization state of one adapter. */
public final class AdapterStatusInfo {
    public final String name;
    public final boolean ready;
    public final int latency;
    public final String description;

    public AdapterStatusInfo(String name, boolean ready, int latency, String description) {
        this.name = name;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }
}
