// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Set;

public interface ScopeSet<E> extends Set<E> {
}
