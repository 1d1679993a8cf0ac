// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Builder of ProtoRequestMessage. */
public final class RequestBuilder {
    public RequestBuilder(Object tag) {
    }
}
