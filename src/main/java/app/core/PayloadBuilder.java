/*
 * Builder for PayloadMessage. Each setter writes one field on the message and returns the builder
 * so calls can be chained.
 */
package app.core;

public final class PayloadBuilder extends MessageBuilderBase<PayloadMessage, PayloadBuilder> implements ProtoMarker {
    public PayloadBuilder() {
        super(PayloadMessage.defaultInstance());
    }

    /**
     * The tag is ignored, so this builds the same builder as the constructor with no arguments.
     */
    public PayloadBuilder(BuilderTag tag) {
        super(PayloadMessage.defaultInstance());
    }

    public final PayloadBuilder setHeader(HeaderBuilder header) {
        // Once built is set, ensureCopy runs before the write and built is cleared, so only the
        // first setter after a build does this.
        if (built) {
            ensureCopy();
            built = false;
        }
        // The header and key field arrive as builders and are built into messages here, while the
        // extra is taken as a finished message.
        PayloadMessage.setHeader(message, header.buildMessage());
        return this;
    }

    public final PayloadBuilder setExtra(ExtraMessage extra) {
        if (built) {
            ensureCopy();
            built = false;
        }
        PayloadMessage.setExtra(message, extra);
        return this;
    }

    public final PayloadBuilder setKeyField(KeyFieldBuilder keyField) {
        if (built) {
            ensureCopy();
            built = false;
        }
        PayloadMessage.setKeyField(message, keyField.buildMessage());
        return this;
    }

    /**
     * Reads the result from the message being built, without building it.
     */
    public final ResultMessage getResult() {
        return message.getResult();
    }
}
