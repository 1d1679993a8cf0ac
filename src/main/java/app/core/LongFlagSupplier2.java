package app.core;

public final class LongFlagSupplier2 implements ResultSupplier {
    public static final ResultSupplier INSTANCE = new LongFlagSupplier2();

    @Override
    public final Object get() {
        TypedFlag<Long> flag = FlagRegistry.longFlag;
        return PrimaryLongFlagSource.INSTANCE.provider.get().value();
    }
}
