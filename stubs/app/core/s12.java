package app.core;

/** Stand-in for Tink's AesGcmKey proto as AdMob ships it (obfuscated), which no registry serves here, read from its wire format: version (field 1) and key value (field 3). */
public final class s12 extends KeyProto {
    public static s12 A(byte[] data, j62 registry) throws i72 {
        s12 key = new s12();
        key.parse(data, null);
        return key;
    }

    /** The key format version. */
    public int x() {
        return version;
    }

    public KeyBytes B() {
        return keyValue;
    }
}
