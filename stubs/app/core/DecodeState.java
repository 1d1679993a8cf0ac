// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** State of one message parse. */
public final class DecodeState {
    public final ExtensionLookup extensions;

    public DecodeState(ExtensionLookup extensions) {
        this.extensions = extensions;
    }
}
