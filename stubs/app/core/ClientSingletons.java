// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Shared objects of the client. */
public final class ClientSingletons {
    public static ClientSingletons instance;

    public ConfigFlags flagValues;
}
