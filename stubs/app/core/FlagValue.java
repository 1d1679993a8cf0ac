// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A typed flag. */
public class FlagValue<T> extends TypedFlag<T> {
}
