// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Accepts the numbers of an enum field. */
public interface IntValidator {
    boolean isValid(int number);
}
