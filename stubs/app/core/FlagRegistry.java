// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Registered flags. */
public final class FlagRegistry {
    public static FlagValue<Long> longFlag;
}
