/*
 * Protobuf-lite message carrying flags, a nested kind, two long offsets, a name and an int list;
 * its default instance is registered while the class loads. dynamicMethod answers numbered runtime
 * requests with the byte 1, layout info, a new instance, an ExtensionBuilder or the default
 * instance, and with null otherwise.
 */
package app.proto;

import com.google.protobuf.Internal.IntList;
import parsing.ParserImpl;

public final class ParserMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final MessageParser PARSER = new ParserImpl();
    private static final ParserMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean required_;
    private boolean deprecated_;
    private NestedMessage kind_;
    private boolean hidden_;
    private long startOffset_;
    private long endOffset_;
    private String name_ = "";
    /**
     * The int list starts as the shared empty list, not null.
     */
    private IntList items_ = EmptyList.EMPTY;

    static {
        ParserMessage parserMessage = new ParserMessage();
        DEFAULT_INSTANCE = parserMessage;
        GeneratedMessageLite.registerDefaultInstance(ParserMessage.class, parserMessage);
    }

    public static ParserMessage getDefaultInstance() {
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
                // The info table includes Downloads.STATUS among its field entries.
                Object[] objects = {"", "", "", "", "", "", Downloads.STATUS, "", "", ""};
                ParserMessage parserMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(parserMessage, "", objects);
            case 3:
                return new ParserMessage();
            case 4:
                // Kind 0 makes ExtensionBuilder use this class's default instance as its
                // prototype.
                return new ExtensionBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
