// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Version values of a ConfigMessage. */
public enum ConfigVersion {
    ;

    public final int number;

    ConfigVersion(int number) {
        this.number = number;
    }
}
