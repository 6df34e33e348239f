/*
 * Protobuf-lite message with a title string, two repeated lists and a sorted flag; its default
 * instance is registered while the class loads. dynamicMethod answers numbered runtime requests
 * with the byte 1, layout info, a new instance, a Builder4Message or the default instance, and
 * with null for anything else.
 */
package app.proto;

import com.google.protobuf.Internal.ProtobufList;

public final class ListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ListMessage DEFAULT_INSTANCE;
    private int bitField;
    private String title_ = "";
    /**
     * Repeated fields start as the shared empty list rather than null.
     */
    private ProtobufList keys_ = LiteEmptyLists.EMPTY_LIST;
    private ProtobufList values_ = LiteEmptyLists.EMPTY_LIST;
    private boolean sorted_;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, listMessage);
    }

    public static ListMessage getDefaultInstance() {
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
                // The info table names the EnumHolder and OptionsMessage classes among its field
                // entries.
                Object[] objects = {"", "", "", EnumHolder.class, "", OptionsMessage.class, ""};
                ListMessage listMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(listMessage, "", objects);
            case 3:
                return new ListMessage();
            case 4:
                return new Builder4Message(1);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
