// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A config message. */
public final class Config {
    public static Config getDefaultInstance() {
        return null;
    }
}
