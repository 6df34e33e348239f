package app.core;

/** Stand-in for an AdMob protobuf message (obfuscated), which no registry serves here: three timing values. */
public final class SignalMessage extends ProtoMessage implements ProtoMessageView {
    private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();
    public long first;
    public long second;
    public long third;

    static {
        registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirst(SignalMessage message, long value) { message.first = value; }
    public static void setSecond(SignalMessage message, long value) { message.second = value; }
    public static void setThird(SignalMessage message, long value) { message.third = value; }

    @Override
    public Object dispatchMethod(int method, Object arg) {
        switch (method) {
            case 4: return new SignalMessage();
            case 5: return new MessageBuilder(DEFAULT_INSTANCE);
            case 6: return DEFAULT_INSTANCE;
            // Any other kind gives null in this stub, whereas generated protobuf-lite code also
            // answers for its message info, parser and initialization state.
            default: return null;
        }
    }
}
