package app.core;

import java.io.IOException;

/** Stand-in for Tink's AesGcmKey proto as AdMob ships it (obfuscated), which no registry serves here, read from its wire format: version (field 1) and key value (field 3). */
public final class s12 {
    private int version;
    private KeyBytes keyValue = new KeyBytes(new byte[0]);

    public static s12 A(byte[] data, j62 registry) throws i72 {
        s12 key = new s12();
        try {
            ProtoFields.read(data, (tag, in) -> {
                if (tag == 8) {
                    key.version = in.readUInt32();
                } else if (tag == 26) {
                    key.keyValue = new KeyBytes(in.readByteArray());
                } else {
                    return false;
                }
                return true;
            });
        } catch (IOException e) {
            throw new i72(e.getMessage());
        }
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
