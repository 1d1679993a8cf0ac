// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** The loader's part of the ad components. */
public class LoaderComponent {
    public Provider<RemoteAdService> loaderProvider;
}
