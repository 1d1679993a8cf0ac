/*
 * Protobuf-lite style message with a boolean field and an int field, each tracked by a presence
 * bit in zzb. The static setters store a value and set its bit, and dynamicMethod returns the
 * initialized flag, message info, a new instance, a builder or the default instance by method
 * number.
 */
package app.core;

public final class SettingsMessage extends LiteMessage<SettingsMessage, SettingsMessageBuilder> implements LiteMessageOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int zzb;
    private boolean zze;
    private int zzf;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Mapping: method 1 returns byte 1, 3 returns MessageInfo, 4 a new message, 5 a builder
        // and 6 the default instance; any other number returns null.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (index == 3) {
            return new SettingsMessage();
        } else {
            if (index != 4) {
                return index != 5 ? null : DEFAULT_INSTANCE;
            }
            return new SettingsMessageBuilder(null);
        }
    }

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, instance);
    }

    public static SettingsMessageBuilder newBuilder() {
        // Builders are created from the shared default instance.
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEnabled(SettingsMessage message, boolean enabled) {
        // Bit 1 marks the boolean as set and setValue uses bit 2, so after both calls zzb is 3.
        message.zzb |= 1;
        message.zze = enabled;
    }

    public static void setValue(SettingsMessage message, int value) {
        message.zzb |= 2;
        message.zzf = value;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
