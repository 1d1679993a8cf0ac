/*
 * Builder for ConfigMessage that starts from that message's default instance.
 */
package app.core;

public final class ConfigBuilder3 extends GeneratedBuilder<ConfigMessage, ConfigBuilder3> implements ProtoMarker {
    public ConfigBuilder3() {
        super(ConfigMessage.getDefaultInstance());
    }
}
