package app.proto;

/** Stand-in for the AdMob protobuf builder of ProtoMessageC, which no registry serves here. */
public final class ProtoMessageCBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoMessageCBuilder(int kind) {
        super(ProtoMessageC.getDefaultInstance());
    }
}
