package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** Stand-in for AdMob's shaded protobuf CodedOutputStream.ArrayEncoder, which no registry serves here: each write goes to protobuf-javalite's public CodedOutputStream over a byte array. */
public final class CodedOutputImpl extends CodedOutput {
    private final CodedOutputStream out;

    public CodedOutputImpl(byte[] buffer) {
        this.out = CodedOutputStream.newInstance(buffer);
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            // Running out of room in the buffer comes out here as an IllegalStateException
            // wrapping protobuf's OutOfSpaceException, while the real ArrayEncoder throws that
            // OutOfSpaceException, an IOException, straight to the caller.
            throw new IllegalStateException(e);
        }
    }

    @Override public void writeBool(int fieldNumber, boolean value) { write(() -> out.writeBool(fieldNumber, value)); }
    @Override public void writeBytes(int fieldNumber, ByteString value) { write(() -> out.writeBytes(fieldNumber, value)); }
    @Override public void writeFixed32NoTag(int value) { write(() -> out.writeFixed32NoTag(value)); }
    @Override public void writeInt32NoTag(int value) { write(() -> out.writeInt32NoTag(value)); }
    @Override public void writeRawByte(byte value) { write(() -> out.write(value)); }
    @Override public void writeRawVarint32(int value) { write(() -> out.writeUInt32NoTag(value)); }
    @Override public void writeFixed64NoTag(long value) { write(() -> out.writeFixed64NoTag(value)); }
    @Override public void writeInt32(int fieldNumber, int value) { write(() -> out.writeInt32(fieldNumber, value)); }
    @Override public void writeString(int fieldNumber, String value) { write(() -> out.writeString(fieldNumber, value)); }
    @Override public void writeTag(int fieldNumber, int wireType) { write(() -> out.writeTag(fieldNumber, wireType)); }
    @Override public void writeUInt32(int fieldNumber, int value) { write(() -> out.writeUInt32(fieldNumber, value)); }
    @Override public void writeUInt64(int fieldNumber, long value) { write(() -> out.writeUInt64(fieldNumber, value)); }
    @Override public void writeUInt64NoTag(long value) { write(() -> out.writeUInt64NoTag(value)); }
    @Override public void writeFixed32(int fieldNumber, int value) { write(() -> out.writeFixed32(fieldNumber, value)); }
    @Override public void writeFixed64(int fieldNumber, long value) { write(() -> out.writeFixed64(fieldNumber, value)); }
}
