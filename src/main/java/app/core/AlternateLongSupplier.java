package app.core;

public final class AlternateLongSupplier implements ResultSupplier {
    public static final ResultSupplier INSTANCE = new AlternateLongSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagRegistry.longFlag;
        return FlagSource.instance.snapshot().alternateValue();
    }
}
