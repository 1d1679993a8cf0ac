// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Holds the default ExtensionLookup. */
public final class ExtensionRegistryHolder {
    public static ExtensionLookup getDefault() {
        return null;
    }
}
