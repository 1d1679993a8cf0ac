// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Hands one app event to each listener. */
public final class AppEventAction implements ListenerDispatcher.Action<AppEventCallback> {
    public final String name;
    public final String info;

    public AppEventAction(String name, String info) {
        this.name = name;
        this.info = info;
    }

    @Override
    public void apply(AppEventCallback listener) {
    }
}
