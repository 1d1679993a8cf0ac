// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Sends view events on to the ad's script. */
public class EventBridge implements EventSink {
    public State state;

    public void sendEvent(String event, String key, String value) {
    }

    /** What the bridge has sent so far. */
    public static class State {
        public void reset() {
        }
    }
}
