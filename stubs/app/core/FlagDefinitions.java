// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Flag definitions. */
public final class FlagDefinitions {
    public static Flag<Long> longFlag;
}
