// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Store of flag values. */
public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public Values get() {
        return null;
    }

    public interface Values {
        long getLong();
    }
}
