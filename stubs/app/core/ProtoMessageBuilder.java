// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Builder of ProtoMessage. */
public final class ProtoMessageBuilder {
    public ProtoMessageBuilder(Object tag) {
    }
}
