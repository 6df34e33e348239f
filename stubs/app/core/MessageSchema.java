package app.core;

import app.proto.RawMessageInfo;

/** Stand-in for AdMob's shaded protobuf RawMessageInfo under its app.core name, which no registry serves here. */
public final class MessageSchema extends RawMessageInfo {
    public MessageSchema(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
