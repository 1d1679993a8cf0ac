// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Flags of the signal stage. */
public final class SignalFlags {
    public static ConfigFlag<Integer> timeoutFlag;
}
