// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Updates an EventBridge on the main thread. */
public final class BridgeUpdateTask implements Runnable {
    public final EventBridge bridge;

    public BridgeUpdateTask(EventBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
    }
}
