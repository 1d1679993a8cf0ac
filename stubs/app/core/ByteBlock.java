// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Immutable bytes of a message field. */
public final class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock();
}
