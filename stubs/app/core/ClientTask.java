// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A client's work on an executor. */
public final class ClientTask {
    public final TaskExecutor executor;
    public final Client client;

    public ClientTask(TaskExecutor executor, Client client) {
        this.executor = executor;
        this.client = client;
    }
}
