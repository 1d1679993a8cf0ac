// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Base of the immutable collections. */
public abstract class FrozenCollection<E> extends AbstractCollection<E> {
    public FrozenList<E> asFrozenList() {
        return null;
    }

    public abstract Iterator<E> elementIterator();
}
