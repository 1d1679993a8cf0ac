// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Builds the key field of a PayloadMessage. */
public class KeyFieldBuilder {
    public Object buildMessage() {
        return null;
    }
}
