// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Provides an instance of T. */
public interface InstanceProvider<T> {
    T get();
}
