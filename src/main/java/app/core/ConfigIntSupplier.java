/*
 * Reads the current config value as a long and narrows it to an int, keeping only its low 32 bits.
 */
package app.core;

public final class ConfigIntSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigIntSupplier();

    @Override
    public final Object get() {
        return (int) ConfigHolder.supplier.get().getLongValue();
    }
}
