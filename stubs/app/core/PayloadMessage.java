// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Message that PayloadBuilder builds. */
public final class PayloadMessage {
    public static PayloadMessage defaultInstance() {
        return null;
    }

    public static void setHeader(PayloadMessage message, Object header) {
    }

    public static void setExtra(PayloadMessage message, ExtraMessage extra) {
    }

    public static void setKeyField(PayloadMessage message, Object keyField) {
    }

    public ResultMessage getResult() {
        return null;
    }
}
