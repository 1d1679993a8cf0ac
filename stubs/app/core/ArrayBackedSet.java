// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Iterator;

/** Immutable set held in an array with a hash table beside it. */
public final class ArrayBackedSet<E> extends FrozenSet<E> {
    public static final ArrayBackedSet<Object> EMPTY = new ArrayBackedSet<>(new Object[0], 0, null, 0, 0);

    public final Object[] elements;
    public final int hashCode;
    public final Object[] table;
    public final int mask;
    public final int size;

    public ArrayBackedSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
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
