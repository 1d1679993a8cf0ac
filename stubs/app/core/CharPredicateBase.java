// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Base of the character matchers. */
public abstract class CharPredicateBase {
    public abstract boolean matches(char c);
}
