// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** One ad load request handed to the remote ad service. */
public final class AdLoadRequest {
}
