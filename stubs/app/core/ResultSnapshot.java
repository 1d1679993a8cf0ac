// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class ResultSnapshot {
    public static ResultSnapshot create(Object data, String key, boolean flag, int count) {
        return null;
    }
}
