package app.core;

public final class StorageModeValidator implements ValueChecker {
    public static final ValueChecker instance = new StorageModeValidator();

    // Only 0 and 1 map to a storage mode.
    @Override
    public final boolean isKnownMode(int n) {
        return (n != 0 ? n != 1 ? null : StorageMode.IN_MEMORY : StorageMode.UNSPECIFIED) != null;
    }
}
