/*
 * Runnable that sends its payload map to the host as an onGcacheInfoEvent event when it runs.
 */
package app.core;

import java.util.Map;

public final class GcacheEventDispatcher implements Runnable {
    public final ActivityHost target;
    public final Map payload;

    public GcacheEventDispatcher(ActivityHost host, Map payload) {
        this.target = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        target.dispatchEvent("onGcacheInfoEvent", payload);
    }
}
