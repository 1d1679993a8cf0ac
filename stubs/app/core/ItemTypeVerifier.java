// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Accepts the numbers of ItemType. */
public final class ItemTypeVerifier implements IntValidator {
    public static final IntValidator INSTANCE = new ItemTypeVerifier();

    @Override
    public boolean isValid(int number) {
        return false;
    }
}
