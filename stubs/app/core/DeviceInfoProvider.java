// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Provides the DeviceInfo. */
public class DeviceInfoProvider implements Provider<DeviceInfo> {
    @Override
    public DeviceInfo get() {
        return null;
    }
}
