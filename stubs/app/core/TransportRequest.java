// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public abstract class TransportRequest {
    public TransportRequest(Transport transport) {
    }
}
