// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public ErrorReporter errorReporter;

    public interface ErrorReporter {
        void report(Throwable error, String tag);
    }
}
