package app.core;

public final class ConfigBuilder3 extends ProtoBuilder<ConfigMessage, ConfigBuilder3> implements ProtoMarker {
    public ConfigBuilder3() {
        super(ConfigMessage.defaultInstance());
    }
}
