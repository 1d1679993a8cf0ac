// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** The DispatchListener a ListenerHost holds. */
public class DispatchListenerImpl implements DispatchListener {
    public void onDispatch(String name, String value) {
    }
}
