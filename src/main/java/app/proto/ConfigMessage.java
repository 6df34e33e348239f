/*
 * Protobuf-lite message whose single default instance is created and registered with
 * GeneratedMessageLite while the class loads. The runtime reaches everything else through
 * dynamicMethod, which answers numbered requests with the byte 1, the field-layout info, a new
 * instance, a ConfigBuilder or the default instance, and with null for any other number.
 */
package app.proto;

import fields.FieldTypes;
import media.Playlists;
import presets.Presets;
import views.ViewBindings;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField_;
    private boolean enabled_;
    private int version_;
    private int timeoutMs_;
    private int retryCount_;
    private NestedConfig nested_;
    private int flags_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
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
                // The info table mixes field entries with verifier objects from FieldTypes,
                // ViewBindings, Playlists and Presets.
                Object[] objects = {"", "", "", FieldTypes.VERIFIER, "", ViewBindings.VERIFIER, "", Playlists.VERIFIER, "", "", Presets.VERIFIER};
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(configMessage, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
