/*
 * Protobuf-lite message holding startNanos_ and endNanos_ longs and a repeated samples list; its
 * default instance is registered while the class loads. dynamicMethod answers numbered runtime
 * requests with the byte 1, layout info, a new instance, a TimingBuilder or the default instance,
 * and with null otherwise.
 */
package app.proto;

import com.google.protobuf.Internal.ProtobufList;

public final class TimingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TimingMessage DEFAULT_INSTANCE;
    private int bitField;
    private long startNanos_;
    private long endNanos_;
    /**
     * Starts as the shared empty list rather than null.
     */
    private ProtobufList samples_ = LiteEmptyLists.EMPTY_LIST;

    static {
        TimingMessage timingMessage = new TimingMessage();
        DEFAULT_INSTANCE = timingMessage;
        GeneratedMessageLite.registerDefaultInstance(TimingMessage.class, timingMessage);
    }

    public static TimingMessage getDefaultInstance() {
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
                // The info table names ListMessage.class among its field entries.
                Object[] objects = {"", "", "", "", ListMessage.class};
                TimingMessage timingMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(timingMessage, "", objects);
            case 3:
                return new TimingMessage();
            case 4:
                return new TimingBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
