package app.core;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** Stand-in for AdMob's client UI event message (obfuscated), which no registry serves here: its fields are numbered here in the order of their setters, the real schema not being known. */
public final class EventMessage extends ProtoMessage implements ProtoMessageView {
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    final Object[] fields = new Object[20];

    static {
        registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setEventType(EventMessage m, int value) { m.fields[0] = value; }
    public static void setClicked(EventMessage m, boolean value) { m.fields[1] = value; }
    public static void setTimestamp(EventMessage m, long value) { m.fields[2] = value; }
    public static void setFlagged(EventMessage m) { m.fields[3] = true; }
    public static void setVersion(EventMessage m, String value) { m.fields[4] = value; }
    public static void setSessionId(EventMessage m, String value) { m.fields[5] = value; }
    public static void setOsName(EventMessage m) { m.fields[6] = "Android"; }
    public static void setOsRelease(EventMessage m) { m.fields[7] = android.os.Build.VERSION.RELEASE; }
    public static void setPlatform(EventMessage m, int value) { m.fields[8] = value; }
    public static void setApiObservedTimestamp(EventMessage m, int value) { m.fields[9] = value; }
    public static void setSessionIndex(EventMessage m, long value) { m.fields[10] = value; }
    public static void setEventSubtype(EventMessage m, int value) { m.fields[11] = value; }
    public static void setRequestId(EventMessage m, String value) { m.fields[12] = value; }
    public static void setResponseId(EventMessage m, String value) { m.fields[13] = value; }
    public static void setAdUnitId(EventMessage m, String value) { m.fields[14] = value; }
    public static void setAdFormat(EventMessage m, String value) { m.fields[15] = value; }
    public static void setDetail(EventMessage m, String value) { m.fields[16] = value; }
    public static void setActionId(EventMessage m, String value) { m.fields[17] = value; }
    public static void setCreativeId(EventMessage m, String value) { m.fields[18] = value; }
    public static void setLineItemId(EventMessage m, String value) { m.fields[19] = value; }

    /** Writes each set field: numbers and flags as varints, texts as strings. */
    void writeTo(CodedOutputStream out) throws IOException {
        // Each slot's field number is its index plus one, so the event type in slot 0 goes out as
        // field 1 and the line item id in slot 19 as field 20; slots whose setter was never called
        // stay null and are not written.
        for (int i = 0; i < fields.length; i++) {
            Object value = fields[i];
            if (value instanceof String) {
                out.writeString(i + 1, (String) value);
            } else if (value instanceof Boolean) {
                out.writeBool(i + 1, (Boolean) value);
            } else if (value != null) {
                out.writeInt64(i + 1, ((Number) value).longValue());
            }
        }
    }

    @Override
    public Object dispatchMethod(int method, Object arg) {
        switch (method) {
            case 4: return new EventMessage();
            case 5: return newBuilder();
            case 6: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
