// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Iterator;

/** Immutable set of one element. */
public final class SingleElementSet<E> extends FrozenSet<E> {
    public SingleElementSet(E element) {
    }

    public SingleElementSet(E element, int hashCode) {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Iterator<E> elementIterator() {
        return null;
    }
}
