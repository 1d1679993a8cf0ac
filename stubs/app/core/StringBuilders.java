// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public final class StringBuilders {
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
