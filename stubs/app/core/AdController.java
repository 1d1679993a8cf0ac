// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Owner of an ad's listener; told when the ad loads or fails. */
public class AdController {
    public void handleFailed() {
    }

    public void handleLoaded() {
    }
}
