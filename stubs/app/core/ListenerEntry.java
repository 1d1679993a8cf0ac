// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A listener and the executor it is called on. */
public final class ListenerEntry<T> {
}
