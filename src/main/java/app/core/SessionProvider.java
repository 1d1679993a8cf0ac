/*
 * Factory that builds a new ManagedSession on each get. It combines a fresh handle from the
 * delegate with the module's host, handler and callback, the module itself and a new
 * ModuleCallback bound to it.
 */
package app.core;

public final class SessionProvider implements SessionFactory {
    public final SessionModule module;
    public final SessionFactory delegate;

    public SessionProvider(SessionModule module, SessionFactory delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public final SessionHandle get() {
        SessionModule module = this.module;
        SessionFactory delegate = this.delegate;
        return new ManagedSession(module.host, delegate.get(), module.handler, module.callback, module, new ModuleCallback(module));
    }
}
