/*
 * Supplies the long value from FlagStore narrowed to an int, so any bits above the low 32 are
 * dropped.
 */
package app.core;

public final class LongValueSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new LongValueSupplier();

    @Override
    public final Object get() {
        return (int) FlagStore.instance.get().getLong();
    }
}
