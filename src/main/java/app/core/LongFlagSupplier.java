package app.core;

public final class LongFlagSupplier implements ResultSupplier {
    public static final ResultSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.longFlag;
        return FlagSource.instance.snapshot().primaryValue();
    }
}
