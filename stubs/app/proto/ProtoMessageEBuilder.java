package app.proto;

/** Stand-in for the AdMob protobuf builder of ProtoMessageE, which no registry serves here. */
public final class ProtoMessageEBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoMessageEBuilder(int kind) {
        super(ProtoMessageE.getDefaultInstance());
    }
}
