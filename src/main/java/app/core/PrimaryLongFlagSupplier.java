/*
 * Each get() reads afresh the current value from PrimaryLongFlagSource's shared provider.
 */
package app.core;

public final class PrimaryLongFlagSupplier implements ResultSupplier {
    public static final ResultSupplier INSTANCE = new PrimaryLongFlagSupplier();

    @Override
    public final Object get() {
        return PrimaryLongFlagSource.INSTANCE.provider.get().value();
    }
}
