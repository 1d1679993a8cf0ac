// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Told the outcome of a future. */
public interface CompletionCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable error);
}
