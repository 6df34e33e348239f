/*
 * Protobuf-lite message with two string fields, name_ and value_, whose presence bits are 1 and 2.
 * The static setters change a given instance, and newBuilder gets a StringPairBuilder from the
 * registered default instance. dynamicMethod answers the other runtime requests with the byte 1,
 * layout info, a new instance or the default instance, and with null otherwise.
 */
package app.proto;

import java.util.Objects;

public final class StringPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name_ = "";
    private String value_ = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, stringPairMessage);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(StringPairMessage stringPairMessage, String str) {
        // A null string throws NullPointerException before any field or bit changes, so a failed
        // call leaves the message as it was.
        Objects.requireNonNull(str);
        stringPairMessage.bitField |= 1;
        stringPairMessage.name_ = str;
    }

    public static void setValue(StringPairMessage stringPairMessage, String str) {
        Objects.requireNonNull(str);
        stringPairMessage.bitField |= 2;
        stringPairMessage.value_ = str;
    }

    public static StringPairBuilder newBuilder() {
        // The cast relies on dynamicMethod returning a StringPairBuilder for builder requests.
        return (StringPairBuilder) DEFAULT_INSTANCE.createBuilder();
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
                Object[] objects = {"", "", ""};
                StringPairMessage stringPairMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(stringPairMessage, "", objects);
            case 3:
                return new StringPairMessage();
            case 4:
                return new StringPairBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
