/*
 * A shared singleton that takes a fresh FlagSource snapshot on every get call and returns its
 * alternate value.
 */
package app.core;

public final class AlternateLongSupplier implements ResultSupplier {
    public static final ResultSupplier INSTANCE = new AlternateLongSupplier();

    @Override
    public final Object get() {
        return FlagSource.instance.snapshot().alternateValue();
    }
}
