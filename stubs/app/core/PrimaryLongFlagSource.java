// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public final class PrimaryLongFlagSource {
    public static final PrimaryLongFlagSource INSTANCE = new PrimaryLongFlagSource();
    public ResultSupplier<TypedFlag<Long>> provider;
}
