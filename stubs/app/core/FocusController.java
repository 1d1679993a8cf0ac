// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Tracks focus and passes it to an EventSink. */
public class FocusController {
    public EventSink sink;
}
