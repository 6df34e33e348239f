package app.proto;

/** Stand-in for the AdMob protobuf builder of ProtoMessageD, which no registry serves here. */
public final class ProtoMessageDBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoMessageDBuilder(int kind) {
        super(ProtoMessageD.getDefaultInstance());
    }
}
