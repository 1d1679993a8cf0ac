// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Shared services of the ads runtime. */
public final class GlobalServices {
    public static GlobalServices INSTANCE;

    public ConfigFlags flags;
    public ClientUtils clientUtils;
}
