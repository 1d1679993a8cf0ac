/*
 * Builder for ConfigMessage. Both constructors start from the shared default instance, and the
 * token argument is ignored.
 */
package app.core;

public final class ConfigBuilder2 extends GeneratedBuilder<ConfigMessage, ConfigBuilder2> implements ProtoContract {
    public ConfigBuilder2() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder2(BuilderToken token) {
        super(ConfigMessage.getDefaultInstance());
    }
}
