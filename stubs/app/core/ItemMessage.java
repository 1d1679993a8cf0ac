// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** An item of a ConfigMessage. */
public final class ItemMessage {
}
