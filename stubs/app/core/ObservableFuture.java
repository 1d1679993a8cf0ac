// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A future whose completion can be observed. */
public interface ObservableFuture<V> {
}
