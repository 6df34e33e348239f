package app.core;

/** Stand-in for the AdMob message that wraps one client UI event (obfuscated), which no registry serves here. */
public final class EventWrapper extends ProtoMessage implements ProtoMessageView {
    private static final EventWrapper DEFAULT_INSTANCE = new EventWrapper();
    EventMessage event;

    static {
        registerDefaultInstance(EventWrapper.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setEvent(EventWrapper wrapper, EventMessage event) {
        wrapper.event = event;
    }

    @Override
    public Object dispatchMethod(int method, Object arg) {
        switch (method) {
            case 4: return new EventWrapper();
            case 5: return newBuilder();
            case 6: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
