// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A client API and its options type. */
public final class Api<O> {
}
