// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Log of the crash reporter. */
public class CrashLogger {
    public static CrashLogger INSTANCE;

    public void debug(String message) {
    }

    public boolean canLog(int level) {
        return false;
    }
}
