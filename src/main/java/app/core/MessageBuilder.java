/*
 * Generic builder for lite messages that edits one working instance and hands that same instance
 * out on build. buildPartial freezes the instance and sets instanceMutable. The next merge sees
 * the flag, copies the instance through ensureMutable and clears the flag, so messages already
 * returned are not changed. Instances, builders and the initialization flag all come through the
 * message's dynamicMethod codes.
 */
package app.core;

import java.io.IOException;

public class MessageBuilder<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractLiteBuilder<MessageType, BuilderType> {
    public final MessageType defaultInstance;
    public MessageType instance;
    /**
     * True once the current instance has been frozen and returned by buildPartial; false while
     * only this builder holds it.
     */
    public boolean instanceMutable;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.dynamicMethod(4, null, null);
        this.instanceMutable = false;
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        byte byteValue = ((Byte) buildPartial.dynamicMethod(1, null, null)).byteValue();
        boolean initialized = true;
        // Byte 1 means known initialized and 0 known uninitialized. Any other value (2 at first)
        // triggers a schema check whose outcome is stored on the message through code 2, passing
        // the message for true and null for false.
        if (byteValue != 1) {
            if (byteValue == 0) {
                initialized = false;
            } else {
                boolean checked = SchemaRegistry.INSTANCE.schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
                buildPartial.dynamicMethod(2, true != checked ? null : buildPartial, null);
                initialized = checked;
            }
        }
        if (initialized) {
            return buildPartial;
        }
        throw new MissingFieldsException();
    }

    @Override
    public final BuilderType clone() {
        // Code 5 yields a fresh builder, which then merges a frozen snapshot of this one, so the
        // two builders never share an editable instance.
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5, null, null);
        messageBuilder.mergeFrom(buildPartial());
        return (BuilderType) messageBuilder;
    }

    public MessageType buildPartial() {
        if (this.instanceMutable) {
            return this.instance;
        }
        MessageType current = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(current.getClass()).makeImmutable(current);
        this.instanceMutable = true;
        return this.instance;
    }

    public final BuilderType mergeFrom(MessageType other) {
        if (this.instanceMutable) {
            ensureMutable();
            this.instanceMutable = false;
        }
        MessageType current = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(current.getClass()).mergeFrom(current, other);
        return (BuilderType) this;
    }

    public final BuilderType mergeFrom(byte[] data, int offset, int length, ExtensionLookup extensions) throws InvalidMessageException {
        if (this.instanceMutable) {
            ensureMutable();
            this.instanceMutable = false;
        }
        try {
            SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).parseInto(this.instance, data, offset, offset + length, new DecodeState(extensions));
            return (BuilderType) this;
        } catch (InvalidMessageException e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            // A parse running past the end of the array surfaces as an index error and is reported
            // as a truncated-message error. An IOException cannot come from an array read and is
            // rethrown unchecked.
            throw InvalidMessageException.truncated();
        } catch (IOException e) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
    }

    public void ensureMutable() {
        // Code 4 creates a new empty message, and merging the current one into it gives an
        // editable copy while the frozen original stays with whoever received it.
        LiteMessage copy = (LiteMessage) this.instance.dynamicMethod(4, null, null);
        MessageType current = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, current);
        this.instance = (MessageType) copy;
    }

    @Override
    public final MessageContract getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
