package app.proto;

/** Stand-in for the AdMob protobuf builder of ConfigMessage, which no registry serves here. */
public final class ConfigBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ConfigBuilder(int kind) {
        super(ConfigMessage.getDefaultInstance());
    }
}
