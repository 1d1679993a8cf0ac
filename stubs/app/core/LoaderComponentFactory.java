// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Makes LoaderComponentBuilders. */
public class LoaderComponentFactory {
    public LoaderComponentBuilder newBuilder() {
        return null;
    }
}
