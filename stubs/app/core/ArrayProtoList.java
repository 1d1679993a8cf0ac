// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.ArrayList;

/** List field of a lite message. */
public final class ArrayProtoList<E> extends ArrayList<E> implements ProtoList<E> {
    public static final ArrayProtoList<Object> EMPTY = new ArrayProtoList<>();

    @Override
    public boolean isModifiable() {
        return false;
    }
}
