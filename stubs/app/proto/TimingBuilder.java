package app.proto;

/** Stand-in for the AdMob protobuf builder of TimingMessage, which no registry serves here. */
public final class TimingBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public TimingBuilder(int kind) {
        super(TimingMessage.getDefaultInstance());
    }
}
