// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.List;

public interface ProtoList<E> extends List<E> {
    boolean isModifiable();
}
