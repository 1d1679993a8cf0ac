// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class ManagedSession implements SessionHandle {
    public ManagedSession(Object host, SessionHandle session, Object handler, Object callback,
                          SessionModule module, ModuleCallback moduleCallback) {
    }
}
