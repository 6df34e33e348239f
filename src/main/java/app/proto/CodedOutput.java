/*
 * Computes protobuf wire sizes for varints, groups and strings, and declares the abstract writes
 * that a concrete encoder supplies. The size helpers are static and stateless, and
 * computeGroupSize, computeInt32SizeNoTag and computeStringSize all build on computeVarintSize. A
 * ProtoWriter wraps an instance and stores itself in the writer field, so nested messages and
 * groups are written back through the same writer.
 */
package app.proto;

import java.util.logging.Logger;
import app.shared.SharedHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public abstract class CodedOutput extends SharedHelpers {
    public static final Logger LOGGER = Logger.getLogger(CodedOutput.class.getName());
    public static final boolean unsafeEnabled = UnsafeUtil.e;
    public ProtoWriter writer;

    public CodedOutput() {
    }

    public CodedOutput(DefaultConstructorMarker unused) {
    }

    // A group is framed by a start tag and an end tag.
    @Deprecated
    public static int computeGroupSize(int fieldNumber, MessageLite messageLite, Schema schema) {
        int serializedSize = ((SizedMessageLite) messageLite).getSerializedSize(schema);
        // Both tags have the same size because the wire type sits in the low three bits, which
        // fieldNumber << 3 leaves at zero; field 5 gives 40, one byte per tag, so the group costs
        // 2 plus the body.
        int tagSize = computeVarintSize(fieldNumber << 3);
        return tagSize + tagSize + serializedSize;
    }

    /**
     * Each mask clears the low 7, 14, 21 or 28 bits, which finds how many 7-bit varint groups are
     * needed; 300 & -128 leaves 256 but 300 & -16384 is 0, so 300 takes 2 bytes, and any negative
     * int falls through to 5.
     */
    public static int computeVarintSize(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        return ((value & -268435456) == 0) ? 4 : 5;
    }

    /**
     * Negatives take all 10 bytes. Otherwise size starts at 2, gains 4 past 35 bits and 2 past 21
     * bits while shifting down, then gains 1 if bits above 14 remain; 1L << 40 gives 6, shifts to
     * 4096 and stays at 6.
     */
    public static int computeVarint64Size(long value) {
        if ((value & (-128)) == 0) {
            return 1;
        }
        if (value < 0) {
            return 10;
        }
        int size = 2;
        if ((value & (-34359738368L)) != 0) {
            size = 6;
            value >>>= 28;
        }
        if ((value & (-2097152)) != 0) {
            size += 2;
            value >>>= 14;
        }
        return (value & (-16384)) != 0 ? size + 1 : size;
    }

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeBytes(int fieldNumber, ByteString byteString);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeRawByte(byte value);

    public abstract void writeRawVarint32(int value);

    public abstract void writeFixed64NoTag(long value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeString(int fieldNumber, String str);

    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeFixed64(int fieldNumber, long value);

    // Negative values are always encoded as ten bytes.
    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeVarintSize(value) : 10;
    }

    /**
     * Result is the varint size of the UTF-8 byte length plus that length; "héllo" encodes to 6
     * bytes, giving 7.
     */
    public static int computeStringSize(String str) {
        int encodedLength;
        try {
            encodedLength = Utf8.encodedLength(str);
        } catch (UnpairedSurrogateException unused) {
            encodedLength = str.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        }
        return computeVarintSize(encodedLength) + encodedLength;
    }
}
