// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Base of the iterators that compute their elements one at a time. */
public abstract class BaseIterator {
}
