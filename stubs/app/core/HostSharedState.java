// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Part of an ActivityHost. */
public interface HostSharedState {
}
