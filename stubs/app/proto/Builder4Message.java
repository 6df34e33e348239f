package app.proto;

/** Stand-in for AdMob's protobuf builder shared by ProtoMessageB (kind 0) and ListMessage (kind 1), which no registry serves here. */
public final class Builder4Message extends MessageBuilder implements MessageLiteOrBuilder {
    public Builder4Message(int kind) {
        super(kind != 1 ? ProtoMessageB.getDefaultInstance() : ListMessage.getDefaultInstance());
    }
}
