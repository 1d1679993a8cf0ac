// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Marks the builder constructor the message runtime calls. */
public final class BuilderTag {
}
