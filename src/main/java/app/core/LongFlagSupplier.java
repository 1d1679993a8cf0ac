/*
 * A shared singleton that takes a fresh FlagSource snapshot on every get call and returns its
 * primary value.
 */
package app.core;

public final class LongFlagSupplier implements ResultSupplier {
    public static final ResultSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        return FlagSource.instance.snapshot().primaryValue();
    }
}
