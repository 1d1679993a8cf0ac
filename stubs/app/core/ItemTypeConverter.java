// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Converts list numbers to ItemType values. */
public final class ItemTypeConverter implements ValueConverter<Integer, ItemType> {
}
