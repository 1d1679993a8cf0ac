// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Source of the long flag's values. */
public final class FlagSource {
    public static final FlagSource instance = new FlagSource();

    public Snapshot snapshot() {
        return null;
    }

    /** The values read at one time. */
    public interface Snapshot {
        long primaryValue();

        long alternateValue();
    }
}
