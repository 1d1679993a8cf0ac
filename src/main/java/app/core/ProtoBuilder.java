/*
 * Builder for ProtoMessage, seeded from that message's default instance.
 */
package app.core;

public final class ProtoBuilder extends GeneratedBuilder<ProtoMessage, ProtoBuilder> implements MessageAccessor {
    public ProtoBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

}
