// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Int list field of a lite message, held in an array. */
public final class IntArrayValueList extends BaseValueList implements IntValueList {
    public static final IntArrayValueList EMPTY = new IntArrayValueList();

    public void addInt(int value) {
    }
}
