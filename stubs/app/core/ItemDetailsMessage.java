// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Details field of an ItemListMessage. */
public final class ItemDetailsMessage {
}
