// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class SignalMessage {
    public static SignalMessageBuilder newBuilder() {
        return null;
    }

    public static SignalMessage parseFrom(byte[] data, ExtensionLookup extensions) throws ProtoParseException {
        return null;
    }
}
