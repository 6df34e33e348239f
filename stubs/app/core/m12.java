package app.core;

import java.io.IOException;

/** Stand-in for Tink's AesEaxKey proto as AdMob ships it (obfuscated), which no registry serves here, read from its wire format: version (field 1), params (field 2: IV size 1) and key value (field 3). */
public final class m12 {
    private int version;
    private final Params params = new Params();
    private KeyBytes keyValue = new KeyBytes(new byte[0]);

    public static m12 A(byte[] data, j62 registry) throws i72 {
        m12 key = new m12();
        try {
            ProtoFields.read(data, (tag, in) -> {
                if (tag == 8) {
                    key.version = in.readUInt32();
                } else if (tag == 18) {
                    ProtoFields.read(in.readByteArray(), (paramTag, paramIn) -> {
                        if (paramTag != 8) {
                            return false;
                        }
                        key.params.ivSize = paramIn.readUInt32();
                        return true;
                    });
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

    public Params B() {
        return params;
    }

    public KeyBytes C() {
        return keyValue;
    }

    /** The AesEaxParams message. */
    public static final class Params {
        private int ivSize;

        /** The IV size in bytes. */
        public int x() {
            return ivSize;
        }
    }
}
