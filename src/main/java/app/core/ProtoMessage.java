/*
 * A message type with a repeated enum field and three string fields, plugged into a lite message
 * runtime. A static block creates and registers the shared default instance, which dynamicMethod,
 * getDefaultInstance and newBuilder all hand out. The static setters change the given instance in
 * place.
 */
package app.core;

public final class ProtoMessage extends LiteMessageBase<ProtoMessage, ProtoMessageBuilder> implements LiteMessageType {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static final ValueConverter<Integer, ItemType> ENUM_CONVERTER;
    private int bitField;
    private IntValueList items = IntArrayValueList.EMPTY;
    private String name = "";
    private String title = "";
    private String summary = "";

    static {
        final ItemTypeConverter converter = new ItemTypeConverter();
        ENUM_CONVERTER = converter;
        final ProtoMessage message = new ProtoMessage();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ProtoMessage.class, message);
    }

    /**
     * A null item fails on getClass before the list changes; a list not marked mutable is replaced
     * by a mutable copy, then the item's int value is appended.
     */
    public static void addItem(final ProtoMessage message, final ItemType item) {
        item.getClass();
        if (!((BaseValueList) message.items).isMutable) {
            message.items = mutableCopy(message.items);
        }
        ((IntArrayValueList) message.items).addInt(item.value);
    }

    // Answers the message runtime's requests, selected by method index
    @Override
    public final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
        final ProtoMessage protoMessage = ProtoMessage.DEFAULT_INSTANCE;
        // The index is offset by one: method 1 returns byte 1, 3 the schema info, 4 a new empty
        // message, 5 a builder, 6 the default instance, and any other value null.
        switch (method - 1) {
            case 2: {
                return new MessageSchemaInfo(protoMessage, "", new Object[]{"", "", ItemTypeVerifier.INSTANCE, "", "", ""});
            }
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(null);
            }
            case 5: {
                return protoMessage;
            }
        }
        return null;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(final ProtoMessage message, final String name) {
        name.getClass();
        // Bit 0 of bitField records that name was set.
        message.bitField |= 1;
        message.name = name;
    }

}
