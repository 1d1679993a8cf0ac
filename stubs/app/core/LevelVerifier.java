// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Accepts the numbers of a ProtoRequestMessage level field. */
public final class LevelVerifier implements IntValidator {
    public static final IntValidator VERIFIER = new LevelVerifier();

    @Override
    public boolean isValid(int number) {
        return false;
    }
}
