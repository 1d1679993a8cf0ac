// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A load of ads. */
public interface LoadTask {
    void startLoad();

    void loadRequest(AdLoadRequest request);

    void destroy();
}
