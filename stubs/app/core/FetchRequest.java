// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** A request for a stream. */
public class FetchRequest {
}
