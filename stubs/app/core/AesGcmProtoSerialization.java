package app.core;

/** Stand-in for Tink's AesGcmProtoSerialization as AdMob ships it, which no registry serves here: its key parser. */
public final class AesGcmProtoSerialization {
    public static final KeyParser KEY_PARSER = new KeyParser("type.googleapis.com/google.crypto.tink.AesGcmKey");
}
