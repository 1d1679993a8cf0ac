// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Values of a config. */
public class ConfigData {
    public long getLongValue() {
        return 0;
    }
}
