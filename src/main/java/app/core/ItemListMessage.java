/*
 * Protobuf-lite style message whose dynamicMethod dispatches on a method number. It reports that
 * it is initialized, supplies message info that includes the default instance and an
 * ItemTypeVerifier, and creates new instances or builders.
 */
package app.core;

public final class ItemListMessage extends LiteMessage<ItemListMessage, ItemListMessageBuilder> implements LiteMessageOrBuilder {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private int zzb;
    private int zzf;
    private ItemDetailsMessage zzh;
    private String zze = "";
    private ProtoIntList zzg = IntArrayListImpl.EMPTY;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Mapping: method 1 returns byte 1, 3 returns MessageInfo, 4 a new message, 5 a builder
        // and 6 the default instance; 2 and any other number return null.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ItemTypeVerifier.INSTANCE, "", ""});
        } else if (index == 3) {
            return new ItemListMessage();
        } else {
            if (index != 4) {
                return index != 5 ? null : DEFAULT_INSTANCE;
            }
            return new ItemListMessageBuilder();
        }
    }

    static {
        // The default instance is created and registered once, when the class initializes.
        ItemListMessage instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ItemListMessage.class, instance);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
