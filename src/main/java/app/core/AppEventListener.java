/*
 * Forwards an app event to the analytics receiver, taking its name and optional info from the
 * params map. An event without a name only produces a warning and is dropped.
 */
package app.core;

import java.util.Map;

public final class AppEventListener implements EventHandler<Object> {
    public final AppEventReceiver analytics;

    public AppEventListener(AppEventReceiver receiver) {
        this.analytics = receiver;
    }

    @Override
    public final void onEvent(Object target, Map<String, String> params) {
        String name = params.get("name");
        if (name == null) {
            ParcelHelper.warn("App event with no name parameter.");
        } else {
            this.analytics.logEvent(name, params.get("info"));
        }
    }
}
