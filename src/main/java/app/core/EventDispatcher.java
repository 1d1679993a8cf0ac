/*
 * Turns each logged app event into an action and dispatches it to the registered callbacks. The
 * method is synchronized, so events are dispatched one at a time.
 */
package app.core;

import java.util.Set;

public final class EventDispatcher extends ListenerDispatcher<AppEventCallback> implements AppEventReceiver {

    public EventDispatcher(Set<ListenerEntry<AppEventCallback>> listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void logEvent(String name, String info) {
        dispatch(new AppEventAction(name, info));
    }
}
