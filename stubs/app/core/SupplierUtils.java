// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public final class SupplierUtils {
    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> delegate) {
        return null;
    }
}
