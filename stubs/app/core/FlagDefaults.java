// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Default flags. */
public final class FlagDefaults {
    public static FlagValue<Long> longFlag;
}
