package app.core;

/** Stand-in for ExoPlayer's ParsableByteArray as AdMob ships it (obfuscated), which no registry serves here: big-endian reads from a byte array at a position b. */
public final class wc1 {
    public final byte[] data;
    public int b;

    public wc1(byte[] data) {
        this.data = data;
    }

    /** Skips bytes. */
    public void g(int count) {
        b += count;
    }

    /** Reads an unsigned 24-bit value. */
    public int p() {
        return (data[b++] & 0xff) << 16 | (data[b++] & 0xff) << 8 | (data[b++] & 0xff);
    }

    /** Reads a 64-bit value. */
    public long u() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (data[b++] & 0xff);
        }
        return value;
    }
}
