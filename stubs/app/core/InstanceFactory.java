// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Makes instances of T. */
public interface InstanceFactory<T> extends InstanceProvider<T> {
}
