// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A future with chaining helpers. */
public abstract class FluentResult<V> implements FutureResult<V> {
    public static <V> FluentResult<V> from(FutureResult<V> future) {
        return null;
    }
}
