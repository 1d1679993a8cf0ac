// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A mediation adapter's part of the ad components. */
public class AdapterComponent {
}
