package app.proto;

/** Stand-in for AdMob's shaded protobuf GeneratedMessageLite.Builder under its other renamed name, which no registry serves here. */
public class MessageBuilderBase extends MessageBuilder {
    public MessageBuilderBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void ensureMutable() {
        copyOnWrite();
    }
}
