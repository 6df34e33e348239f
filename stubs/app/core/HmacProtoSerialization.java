package app.core;

/** Stand-in for Tink's HmacProtoSerialization as AdMob ships it, which no registry serves here: its key parser. */
public final class HmacProtoSerialization {
    public static final KeyParser KEY_PARSER = new KeyParser("type.googleapis.com/google.crypto.tink.HmacKey");
}
