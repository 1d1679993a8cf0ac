// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Accepts or rejects a code point. */
public interface CodePointFilter {
    boolean accept(int codePoint);
}
