// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A result that is completed by a call to set or setException. */
public class SettableResult<T> implements FutureResult<T> {
    public boolean setException(Throwable error) {
        return false;
    }
}
