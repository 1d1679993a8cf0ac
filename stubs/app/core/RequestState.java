// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class RequestState {
    public Settings settings;
    public String key;

    public static class Settings {
        public Object data;
    }
}
