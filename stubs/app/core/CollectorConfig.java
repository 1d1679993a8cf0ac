// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Settings of a SignalCollector. */
public class CollectorConfig {
}
