package app.core;

/** Stand-in for the AdMob builder of PingMessage (obfuscated), which no registry serves here. */
public final class PingBuilder extends MessageBuilder {
    public PingBuilder() {
        super(PingMessage.getDefaultInstance());
    }
}
