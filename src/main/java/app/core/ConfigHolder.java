/*
 * Holds one ConfigData value, plus one static supplier of ConfigData shared by all holders.
 */
package app.core;

public final class ConfigHolder {
    public final ConfigData config;
    public static ValueSupplier<ConfigData> supplier;

    public ConfigHolder(ConfigData config) {
        this.config = config;
    }
}
