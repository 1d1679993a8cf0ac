// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class SessionModule {
    public Object host;
    public Object handler;
    public Object callback;
}
