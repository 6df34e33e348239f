package app.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/** Stand-in for Tink's AesEaxKey proto as AdMob ships it, which no registry serves here, read from its wire format: version (field 1), params (field 2: IV size 1) and key value (field 3). */
public final class AesEaxKeyProto extends KeyProto {
    private final Params params = new Params();

    public static AesEaxKeyProto parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        AesEaxKeyProto key = new AesEaxKeyProto();
        key.parse(data, key.params::read);
        return key;
    }

    public Params getParams() {
        return params;
    }

    /** The AesEaxParams message. */
    public static final class Params {
        private int ivSize;

        boolean read(int tag, CodedInputStream in) throws IOException {
            if (tag != 8) {
                return false;
            }
            ivSize = in.readUInt32();
            return true;
        }

        /** The IV size in bytes. */
        public int getIvSize() {
            return ivSize;
        }
    }
}
