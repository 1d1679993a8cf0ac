// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A listener's part of the ad components. */
public class ListenerComponent {
}
