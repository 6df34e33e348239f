package app.proto;

/** Stand-in for the AdMob protobuf builder of ProtoMessageA, which no registry serves here. */
public final class ProtoMessageABuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoMessageABuilder(int kind) {
        super(ProtoMessageA.getDefaultInstance());
    }
}
