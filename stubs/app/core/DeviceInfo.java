// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Device information of a signal request. */
public class DeviceInfo {
    public String getSessionToken() {
        return null;
    }
}
