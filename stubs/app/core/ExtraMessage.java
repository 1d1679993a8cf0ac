// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Extra field of a PayloadMessage. */
public final class ExtraMessage {
}
