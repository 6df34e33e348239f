package app.core;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for AdMob's client UI ping message (obfuscated), which no registry serves here: its events, each written as field 1 holding the event as field 1. */
public final class PingMessage extends ProtoMessage implements ProtoMessageView {
    private static final PingMessage DEFAULT_INSTANCE = new PingMessage();
    private List<EventWrapper> events = new ArrayList<>();

    static {
        registerDefaultInstance(PingMessage.class, DEFAULT_INSTANCE);
    }

    public static PingBuilder newBuilder() {
        return new PingBuilder();
    }

    public static PingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getEventCount() {
        return events.size();
    }

    public static void addEvent(PingMessage ping, EventWrapper event) {
        ping.events = new ArrayList<>(ping.events);
        ping.events.add(event);
    }

    public static void clearEvents(PingMessage ping) {
        ping.events = new ArrayList<>();
    }

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            for (EventWrapper wrapper : events) {
                ByteArrayOutputStream eventBytes = new ByteArrayOutputStream();
                CodedOutputStream eventOut = CodedOutputStream.newInstance(eventBytes);
                if (wrapper.event != null) {
                    ByteArrayOutputStream fieldBytes = new ByteArrayOutputStream();
                    CodedOutputStream fieldOut = CodedOutputStream.newInstance(fieldBytes);
                    wrapper.event.writeTo(fieldOut);
                    fieldOut.flush();
                    eventOut.writeByteArray(1, fieldBytes.toByteArray());
                }
                eventOut.flush();
                out.writeByteArray(1, eventBytes.toByteArray());
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object dispatchMethod(int method, Object arg) {
        switch (method) {
            case 4: return new PingMessage();
            case 5: return newBuilder();
            case 6: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
