// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.Set;

/** Hands actions to a set of listeners. */
public class ListenerDispatcher<T> {
    public final Set<ListenerEntry<T>> listeners;

    public ListenerDispatcher(Set<ListenerEntry<T>> listeners) {
        this.listeners = listeners;
    }

    public void dispatch(Action<T> action) {
    }

    /** Work done on each listener. */
    public interface Action<T> {
        void apply(T listener);
    }
}
