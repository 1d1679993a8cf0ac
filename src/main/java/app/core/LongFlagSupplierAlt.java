package app.core;

public final class LongFlagSupplierAlt implements ResultSupplier {

    public static final ResultSupplier INSTANCE = new LongFlagSupplierAlt();

    @Override
    public final Object get() {
        TypedFlag<Long> flag = FlagRegistry.longFlag;
        return AlternateLongFlagSource.INSTANCE.provider.get().value();
    }

}
