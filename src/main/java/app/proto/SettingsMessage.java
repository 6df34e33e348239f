/*
 * Protobuf-lite settings message whose static setters change a given instance in place, each
 * storing a value and ORing a presence bit into bitField. The default instance is created and
 * registered while the class loads, and builders start from it: newBuilder returns a fresh
 * RequestBuilder, while newBuilderFrom also merges in an existing message's fields. RequestBuilder
 * calls setLimit only after copyOnWrite, so the write lands on the builder's own instance.
 */
package app.proto;

import defaults.FieldDefaults;
import presets.Presets;

public final class SettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private OptionsMessage options_;
    private boolean enabled_;
    private long timestamp_;
    private int status_;
    private int mode_;
    private int type_;
    private int limit_;
    private int delay_;
    private ExtrasMap extras_;
    private int count_;
    private int window_;
    private boolean verbose_;
    private int retries_;
    private int backoff_;
    private boolean active_;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static void setActive(SettingsMessage settingsMessage, boolean active) {
        // Marks bit 0x4000 for active_.
        settingsMessage.bitField |= 0x4000;
        settingsMessage.active_ = active;
    }

    /**
     * Stores into retries_ and marks bit 0x1000.
     */
    public static void setLevel(SettingsMessage settingsMessage, int level) {
        settingsMessage.bitField |= 0x1000;
        settingsMessage.retries_ = level;
    }

    public static RequestBuilder newBuilder() {
        // The cast relies on dynamicMethod's builder request returning a RequestBuilder.
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestBuilder newBuilderFrom(SettingsMessage settingsMessage) {
        MessageBuilder builder = DEFAULT_INSTANCE.createBuilder();
        // mergeFrom copies the given message's set fields into the new builder.
        builder.mergeFrom(settingsMessage);
        return (RequestBuilder) builder;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOptions(SettingsMessage settingsMessage, OptionsMessage optionsMessage) {
        // Stores the message before setting bit 1, and a null argument is stored as given.
        settingsMessage.options_ = optionsMessage;
        settingsMessage.bitField |= 1;
    }

    public static void setEnabled(SettingsMessage settingsMessage, boolean enabled) {
        settingsMessage.bitField |= 2;
        settingsMessage.enabled_ = enabled;
    }

    public static void setTimestamp(SettingsMessage settingsMessage, long timestamp) {
        settingsMessage.bitField |= 4;
        settingsMessage.timestamp_ = timestamp;
    }

    public static void setLimit(SettingsMessage settingsMessage, int limit) {
        // Marks bit 64 (0x40); RequestBuilder.setLimit reaches the message through here.
        settingsMessage.bitField |= 64;
        settingsMessage.limit_ = limit;
    }

    public static void setDelay(SettingsMessage settingsMessage, int delay) {
        settingsMessage.bitField |= 128;
        settingsMessage.delay_ = delay;
    }

    public static void setWindow(SettingsMessage settingsMessage, int window) {
        settingsMessage.bitField |= 1024;
        settingsMessage.window_ = window;
    }

    public static void setVerbose(SettingsMessage settingsMessage, boolean verbose) {
        settingsMessage.bitField |= 2048;
        settingsMessage.verbose_ = verbose;
    }

    public static void setDepth(SettingsMessage settingsMessage, int depth) {
        // Stores into backoff_ and marks bit 0x2000.
        settingsMessage.bitField |= 0x2000;
        settingsMessage.backoff_ = depth;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static SettingsMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The info table carries verifiers from AppPreferences, FieldDefaults and Presets
                // among its field entries.
                Object[] objects = {"", "", "", "", "", "", AppPreferences.VERIFIER, "", FieldDefaults.VERIFIER, "", "", "",
                        "", Presets.VERIFIER, "", "", "", "", ""};
                SettingsMessage settingsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(settingsMessage, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new RequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
