package app.core;

/** Stand-in for Tink's HmacProtoSerialization as AdMob ships it (obfuscated), which no registry serves here: its parser registration a. */
public final class j02 {
    public static final vy1 a = new vy1("type.googleapis.com/google.crypto.tink.HmacKey");
}
