// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Accepts the numbers of a ConfigMessage enum field. */
public final class ConfigEnumVerifier implements IntValidator {
    public static final IntValidator INSTANCE = new ConfigEnumVerifier();

    @Override
    public boolean isValid(int number) {
        return false;
    }
}
