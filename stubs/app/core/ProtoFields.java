package app.core;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/** Reads a message's fields from the protobuf wire format for the key proto stand-ins; fields a reader does not take are skipped. */
final class ProtoFields {
    interface Reader {
        /** Reads the field of this tag and returns true, or returns false to have it skipped. */
        boolean read(int tag, CodedInputStream in) throws IOException;
    }

    static void read(byte[] data, Reader reader) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (!reader.read(tag, in) && !in.skipField(tag)) {
                break;
            }
        }
    }

    private ProtoFields() {
    }
}
