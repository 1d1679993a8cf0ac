// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Base of the primitive list fields of lite messages. */
public class BaseValueList {
    public boolean isMutable;
}
