// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A future that has failed with an error. */
public final class FailedResult<V> implements FutureResult<V> {
    public final Throwable error;

    public FailedResult(Throwable error) {
        this.error = error;
    }
}
