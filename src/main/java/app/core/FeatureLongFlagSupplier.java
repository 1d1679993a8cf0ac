/*
 * Returns the value of FeatureFlags.supplier's current result, fetched afresh on every get call.
 */
package app.core;

public final class FeatureLongFlagSupplier implements ResultSupplier {
    public static final ResultSupplier INSTANCE = new FeatureLongFlagSupplier();

    @Override
    public final Object get() {
        return FeatureFlags.supplier.get().getValue();
    }
}
