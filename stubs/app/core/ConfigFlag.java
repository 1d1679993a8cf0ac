// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A config flag holding a value of type T. */
public class ConfigFlag<T> {
}
