package app.core;

public final class LongFlagSupplier3 implements ResultSupplier {
    public static final ResultSupplier INSTANCE = new LongFlagSupplier3();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagDefaults.longFlag;
        return FeatureFlags.supplier.get().getValue();
    }
}
