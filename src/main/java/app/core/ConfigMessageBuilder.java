/*
 * Builder for ConfigMessage values that starts from the message's default instance.
 */
package app.core;

public final class ConfigMessageBuilder extends MessageBuilderBase<ConfigMessage, ConfigMessageBuilder> implements MessageAccessor {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
