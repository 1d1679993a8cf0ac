// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** The result of an asynchronous computation. */
public interface FutureResult<V> {
}
