// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Video player adapter of the ads runtime. */
public class ExoPlayerVideoAdapter {
    public VideoEventListener eventListener;
}
