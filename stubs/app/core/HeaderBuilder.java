// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Builds the header of a PayloadMessage. */
public class HeaderBuilder {
    public Object buildMessage() {
        return null;
    }
}
