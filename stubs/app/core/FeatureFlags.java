// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Supplier of the feature flag values. */
public final class FeatureFlags {
    public static ValueSupplier<Values> supplier;

    public interface Values {
        long getValue();
    }
}
