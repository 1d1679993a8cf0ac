// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public final class TextJoiner {
    public static String join(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
