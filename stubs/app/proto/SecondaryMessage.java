package app.proto;

/** Stand-in for one of AdMob's protobuf messages, which no registry serves here: a message with no fields. */
public final class SecondaryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SecondaryMessage DEFAULT_INSTANCE = new SecondaryMessage();

    static {
        registerDefaultInstance(SecondaryMessage.class, DEFAULT_INSTANCE);
    }

    public static SecondaryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4: return new SecondaryMessage();
            case 5: return new ExtensionBuilder(1);
            case 6: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
