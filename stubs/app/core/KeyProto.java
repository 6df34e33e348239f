package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * What the key proto stand-ins share, read from the protobuf wire format: the version (field 1), the
 * params message (field 2, read by the key's own params reader) and the key value (field 3); fields
 * nobody reads are skipped.
 */
public abstract class KeyProto {
    interface Reader {
        /** Reads the field of this tag and returns true, or returns false to have it skipped. */
        boolean read(int tag, CodedInputStream in) throws IOException;
    }

    int version;
    ByteString keyValue = ByteString.EMPTY;

    /** The key format version. */
    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    /** Reads data into this key; params is null for a key without a params message. */
    final void parse(byte[] data, Reader params) throws InvalidProtocolBufferException {
        try {
            read(data, (tag, in) -> {
                if (tag == 8) {
                    version = in.readUInt32();
                } else if (tag == 18 && params != null) {
                    read(in.readByteArray(), params);
                } else if (tag == 26) {
                    keyValue = in.readBytes();
                } else {
                    return false;
                }
                return true;
            });
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    private static void read(byte[] data, Reader reader) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (!reader.read(tag, in) && !in.skipField(tag)) {
                break;
            }
        }
    }
}
