// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Item type values of a ProtoMessage. */
public enum ItemType {
    ;

    public final int value;

    ItemType(int value) {
        this.value = value;
    }
}
