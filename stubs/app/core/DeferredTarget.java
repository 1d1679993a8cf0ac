// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Target of a DeferredCall. */
public class DeferredTarget {
    public Handler handler;

    public interface Handler {
        void handle(String argument);
    }
}
