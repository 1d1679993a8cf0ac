// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Device information field of a ConfigMessage. */
public final class DeviceInfoMessage {
}
