package app.core;

/** Stand-in for Tink's HmacProtoSerialization as AdMob ships it, which no registry serves here: its key parser a. */
public final class HmacProtoSerialization {
    public static final KeyParser a = new KeyParser("type.googleapis.com/google.crypto.tink.HmacKey");
}
