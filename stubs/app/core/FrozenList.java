// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** An immutable list. */
public abstract class FrozenList<E> extends FrozenCollection<E> {
    public static <E> FrozenList<E> fromArray(Object[] array, int length) {
        return null;
    }
}
