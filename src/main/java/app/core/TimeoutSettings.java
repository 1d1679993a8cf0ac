/*
 * Lite message holding integer timing and sizing settings; the connect and read timeouts start at
 * 1000 and every other field starts at zero or null. One default instance is created and
 * registered in the static initializer. dynamicMethod gives the message runtime that instance, new
 * instances, builders and schema info, depending on the request number.
 */
package app.core;

public final class TimeoutSettings extends LiteMessageBase<TimeoutSettings, TimeoutSettingsBuilder> implements ProtoMarker {
    private static final TimeoutSettings DEFAULT_INSTANCE;
    private int bitField0;
    private int config;
    private int priority;
    private int retryDelay;
    private int pollInterval;
    private int maxRetries;
    private int queueSize;
    private int threadCount;
    private int maxConnections;
    private SettingsBlock settingsBlock;
    /**
     * These initializers run for every new instance, including the default one, so each starts
     * with 1000 for both timeouts.
     */
    private int connectTimeout = 1000;
    private int readTimeout = 1000;

    // Answers the message runtime by request number: 1 flag, 3 schema, 4 instance, 5 builder, 6 default.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default: {
                return null;
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                return new TimeoutSettingsBuilder();
            }
            case 4: {
                return new TimeoutSettings();
            }
            case 3: {
                Object[] objectArray = new Object[]{"", "", null, "", null, "", "", "", "", "", "", "", "", ""};
                objectArray[2] = SettingsChecker.instance;
                // Slots 2 and 4 of the schema array hold the same SettingsChecker instance.
                objectArray[4] = objectArray[2];
                return new SchemaInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 1: 
        }
        // Only request 1 reaches this line and returns byte 1. Unlisted numbers, such as 2 or 7,
        // return null in the default case above.
        return (byte)1;
    }

    static {
        // DEFAULT_INSTANCE is assigned inside the call, so the object registered is the same one
        // that getDefaultInstance returns.
        LiteMessage.registerDefaultInstance(TimeoutSettings.class, DEFAULT_INSTANCE = new TimeoutSettings());
    }

    public static TimeoutSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
