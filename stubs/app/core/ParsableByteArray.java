package app.core;

/** Stand-in for ExoPlayer's ParsableByteArray as AdMob ships it, which no registry serves here: big-endian reads from a byte array at a position. */
public final class ParsableByteArray {
    public final byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    /** Skips bytes. */
    public void skipBytes(int count) {
        position += count;
    }

    /** Reads an unsigned 24-bit value. */
    public int readUnsignedInt24() {
        return (data[position++] & 0xff) << 16 | (data[position++] & 0xff) << 8 | (data[position++] & 0xff);
    }

    /** Reads a 64-bit value. */
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (data[position++] & 0xff);
        }
        return value;
    }
}
