package app.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Stand-in for Tink's HmacKey proto as AdMob ships it, which no registry serves here,
 * read from its wire format: version (field 1), params (field 2: hash type 1, tag size 2) and key
 * value (field 3).
 */
public final class HmacKeyProto extends KeyProto {
    private final Params params = new Params();

    public static HmacKeyProto parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        HmacKeyProto key = new HmacKeyProto();
        key.parse(data, key.params::read);
        return key;
    }

    public Params getParams() {
        return params;
    }

    /** The HmacParams message. */
    public static final class Params {
        private int hash;
        private int tagSize;

        boolean read(int tag, CodedInputStream in) throws IOException {
            if (tag == 8) {
                hash = in.readEnum();
            } else if (tag == 16) {
                tagSize = in.readUInt32();
            } else {
                return false;
            }
            return true;
        }

        /** The tag size in bytes. */
        public int getTagSize() {
            return tagSize;
        }

        /** The hash type as R8 keeps that enum here: its proto number plus two. */
        public int getHash() {
            return hash + 2;
        }
    }
}
