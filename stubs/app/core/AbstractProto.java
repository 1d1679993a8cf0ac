// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.List;

/** Helpers shared by the lite messages. */
public abstract class AbstractProto {
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
    }
}
