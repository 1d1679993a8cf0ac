// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.ListIterator;

/** A list iterator that can't change its list. */
public interface ListCursor<E> extends ListIterator<E> {
}
