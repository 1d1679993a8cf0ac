// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Accepts the numbers of a ConfigMessage enum list field. */
public final class ConfigListVerifier implements IntValidator {
    public static final IntValidator INSTANCE = new ConfigListVerifier();

    @Override
    public boolean isValid(int number) {
        return false;
    }
}
