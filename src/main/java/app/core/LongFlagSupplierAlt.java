/*
 * Returns, on each get call, the current value from AlternateLongFlagSource's provider.
 */
package app.core;

public final class LongFlagSupplierAlt implements ResultSupplier {

    public static final ResultSupplier INSTANCE = new LongFlagSupplierAlt();

    @Override
    public final Object get() {
        return AlternateLongFlagSource.INSTANCE.provider.get().value();
    }

}
