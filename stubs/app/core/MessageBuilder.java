package app.core;

import app.proto.GeneratedMessageLite;

/** Stand-in for AdMob's shaded protobuf GeneratedMessageLite.Builder under its app.core name, which no registry serves here: build hands out the message and later edits go to a copy. */
public class MessageBuilder extends app.proto.MessageBuilder {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final GeneratedMessageLite build() {
        markBuilt();
        return instance;
    }
}
