// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Writes data of type T to a cache. */
public interface DataEncoder<T> {
}
