// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Int list field of a lite message. */
public interface IntValueList {
}
