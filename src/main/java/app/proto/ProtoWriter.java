/*
 * Adapter that turns typed field writes into calls on a CodedOutput and picks the encoding for
 * each type. Floats go out as raw bit patterns, sint values are ZigZag-mapped first, and signed
 * fixed values share the unsigned fixed encoding. Nested messages and groups are serialized by
 * their Schema back through the same writer, which the constructor records on the output.
 */
package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

public final class ProtoWriter implements Writer {
    public final CodedOutput output;

    public ProtoWriter(CodedOutput codedOutput) {
        byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
        this.output = codedOutput;
        // The back-link lets writeGroup and writeMessage pass codedOutput.writer to
        // schema.writeTo, so nested fields come back through this writer.
        codedOutput.writer = this;
    }

    public final void writeBool(int fieldNumber, boolean value) {
        this.output.writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString byteString) {
        this.output.writeBytes(fieldNumber, byteString);
    }

    public final void writeDouble(int fieldNumber, double value) {
        // Raw bits keep NaN payloads exactly; doubles go out as fixed 64-bit fields, just as
        // floats go out as fixed 32-bit ones.
        this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) {
        this.output.writeInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        this.output.writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        this.output.writeFixed64(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Object obj, Schema schema) {
        CodedOutput codedOutput = this.output;
        MessageLite messageLite = (MessageLite) obj;
        // Wire type 3 opens the group and 4 closes it, with no length prefix, matching the two
        // tags that computeGroupSize counts.
        codedOutput.writeTag(fieldNumber, 3);
        schema.writeTo(messageLite, codedOutput.writer);
        codedOutput.writeTag(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) {
        this.output.writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        // int64 reuses the unsigned varint path because a two's-complement long has the same 64
        // bits either way.
        this.output.writeUInt64(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Object obj, Schema schema) {
        CodedOutput codedOutput = this.output;
        MessageLite messageLite = (MessageLite) obj;
        CodedOutputImpl codedOutputImpl = (CodedOutputImpl) codedOutput;
        // Tag with wire type 2 (length-delimited), so field 3 gives 26. The length must come
        // before the body, so the message is sized first; the output must be a CodedOutputImpl and
        // the message a SizedMessageLite.
        codedOutputImpl.writeRawVarint32((fieldNumber << 3) | 2);
        codedOutputImpl.writeRawVarint32(((SizedMessageLite) messageLite).getSerializedSize(schema));
        schema.writeTo(messageLite, codedOutputImpl.writer);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        this.output.writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        this.output.writeFixed64(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) {
        // ZigZag: value + value is value << 1 and value >> 31 is 0 or -1, so -1 maps to 1, 1 to 2
        // and -2 to 3, which keeps small magnitudes short as varints.
        this.output.writeUInt32(fieldNumber, (value >> 31) ^ (value + value));
    }

    public final void writeSInt64(int fieldNumber, long value) {
        // Same ZigZag mapping on 64 bits; -3 gives -1 ^ -6, which is 5.
        long doubled = value + value;
        this.output.writeUInt64(fieldNumber, (value >> 63) ^ doubled);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        this.output.writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        this.output.writeUInt64(fieldNumber, value);
    }
}
