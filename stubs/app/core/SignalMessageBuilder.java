// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class SignalMessageBuilder {
    public SignalMessageBuilder setFlags(long flags) {
        return this;
    }

    public SignalMessage build() {
        return null;
    }
}
