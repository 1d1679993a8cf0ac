/*
 * Builds Config messages, starting from Config's default instance.
 */
package app.core;

public final class ConfigBuilder extends AbstractConfigBuilder<Config, ConfigBuilder> implements LiteMessageOrBuilder {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }
}
