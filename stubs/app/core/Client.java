// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A client handed to a ClientTask. */
public class Client {
}
