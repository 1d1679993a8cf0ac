// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A point a transform is anchored at. */
public class Anchor {
}
