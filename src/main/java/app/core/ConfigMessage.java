/*
 * Lite protobuf-style message holding configuration scalars, strings, nested messages and lists.
 * Static setters write a field and set its presence bit in bitField0, while list adders copy a
 * shared unmodifiable list before the first write. dynamicMethod is the single entry point through
 * which the runtime and MessageBuilder get the initialization flag, the field layout, fresh
 * instances, builders and the default instance.
 */
package app.core;

import java.util.List;

public final class ConfigMessage extends LiteMessageBase<ConfigMessage, ConfigBuilder2> implements ProtoContract {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Presence bits as set by the setters: version 1, name 4, description 8, sessionInfo 32, title
     * 64, deviceInfo 128, state 8192.
     */
    private int bitField0;
    private boolean enabled;
    private String name = "";
    private String description = "";
    private String extra = "";
    private int version;
    private int flags;
    private SessionInfoMessage sessionInfo;
    private ProtoList<ItemMessage> items;
    private boolean locked;
    private String title;
    private DeviceInfoMessage deviceInfo;
    private boolean forced;
    private StateMessage state;
    private ProtoList<String> stringList;
    private String token;
    private ByteBlock payload;
    private ProtoList<String> labels;
    private ProtoList<String> aliases;
    /**
     * Cached initialization check: 2 means not yet computed, 1 initialized and 0 not initialized.
     * It is updated through dynamicMethod.
     */
    private byte memoizedIsInitialized = 2;

    public ConfigMessage() {
        // All four list fields start as the same shared empty list, so none of them may be changed
        // in place until copied.
        ArrayProtoList emptyList = (ArrayProtoList) (items = (ProtoList<ItemMessage>) (ProtoList) ArrayProtoList.EMPTY);
        title = "";
        stringList = emptyList;
        token = "";
        payload = ByteBlock.EMPTY;
        labels = stringList;
        aliases = stringList;
    }

    public static void clearTitle(ConfigMessage configMessage) {
        // -65 is the complement of 64, so this clears only the title presence bit, then resets the
        // value to the default instance's title.
        configMessage.bitField0 &= -65;
        configMessage.title = DEFAULT_INSTANCE.title;
    }

    public static void addAllAliases(ConfigMessage configMessage, Iterable iterable) {
        // Copy-on-write: a list that is not modifiable, such as the shared empty one, is replaced
        // by a mutable copy before elements are added.
        ProtoList<String> current = configMessage.aliases;
        if (!current.isModifiable()) {
            configMessage.aliases = ProtoMessage.mutableCopy(current);
        }
        AbstractProto.addAll(iterable, configMessage.aliases);
    }

    public static void addAllLabels(ConfigMessage configMessage, Iterable iterable) {
        ProtoList<String> current = configMessage.labels;
        if (!current.isModifiable()) {
            configMessage.labels = ProtoMessage.mutableCopy(current);
        }
        AbstractProto.addAll(iterable, configMessage.labels);
    }

    public static void setDeviceInfo(ConfigMessage configMessage, DeviceInfoMessage deviceInfo) {
        // getClass() throws a NullPointerException on a null argument before anything is stored.
        deviceInfo.getClass();
        configMessage.deviceInfo = deviceInfo;
        configMessage.bitField0 |= 128;
    }

    public static void setDescription(ConfigMessage configMessage, String description) {
        description.getClass();
        configMessage.bitField0 |= 8;
        configMessage.description = description;
    }

    public static void addItems(ConfigMessage configMessage, ItemMessage item) {
        item.getClass();
        ProtoList<ItemMessage> current = configMessage.items;
        if (!current.isModifiable()) {
            configMessage.items = ProtoMessage.mutableCopy(current);
        }
        configMessage.items.add(item);
    }

    public static void setTitle(ConfigMessage configMessage, String title) {
        configMessage.bitField0 |= 64;
        configMessage.title = title;
    }

    public static void setState(ConfigMessage configMessage, StateMessage state) {
        state.getClass();
        configMessage.state = state;
        configMessage.bitField0 |= 8192;
    }

    public static void setName(ConfigMessage configMessage, String name) {
        name.getClass();
        configMessage.bitField0 |= 4;
        configMessage.name = name;
    }

    public static void setSessionInfo(ConfigMessage configMessage, SessionInfoMessage sessionInfo) {
        sessionInfo.getClass();
        configMessage.sessionInfo = sessionInfo;
        configMessage.bitField0 |= 32;
    }

    public static void setVersion(ConfigMessage configMessage, ConfigVersion version) {
        // Stores the enum's number rather than the enum object.
        configMessage.version = version.number;
        configMessage.bitField0 |= 1;
    }

    public final String getName() {
        return this.name;
    }

    public final List<ItemMessage> getItemsList() {
        return this.items;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method codes are 1-based and index is the code minus one. Code 1 returns the cached
        // flag, 3 the field layout, 4 a new message, 5 a new builder and 6 the default instance.
        // Any other code, such as the 2 sent by MessageBuilder.build, records the flag.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        switch (index) {
            case 2:
                // Field layout consumed by the protobuf runtime.
                Object[] fields = {"", "", "", "", "", ItemMessage.class, "", "", "", "", "", "", ConfigEnumVerifier.INSTANCE, "", ConfigListVerifier.INSTANCE, "", "", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder2((BuilderToken) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A non-null argument marks the message as initialized (1), and a null one marks
                // it as not initialized (0).
                if (arg0 == null) {
                    this.memoizedIsInitialized = (byte) 0;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return null;
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder2 newBuilder() {
        return (ConfigBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Registers the default instance with the runtime when the class is loaded, before any
        // builder or parser can ask for it.
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
