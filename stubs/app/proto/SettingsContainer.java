package app.proto;

/** Stand-in for the AdMob protobuf message that holds a SettingsMessage, which no registry serves here. */
public final class SettingsContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsContainer DEFAULT_INSTANCE = new SettingsContainer();
    private SettingsMessage settings;

    static {
        registerDefaultInstance(SettingsContainer.class, DEFAULT_INSTANCE);
    }

    public static SettingsContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public SettingsMessage getSettings() {
        return settings == null ? SettingsMessage.getDefaultInstance() : settings;
    }

    public static void setSettings(SettingsContainer container, SettingsMessage settings) {
        container.settings = settings;
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4: return new SettingsContainer();
            case 5: return new ProtoBuilderB();
            case 6: return DEFAULT_INSTANCE;
            // Other requests give null, where generated protobuf code returns schema info, a
            // parser or initialization state.
            default: return null;
        }
    }
}
