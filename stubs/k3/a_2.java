package k3;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the private parts of Glide's ByteBufferUtil (its shared buffer and SafeArray), which Glide 4.16 keeps private. */
public final class a_2 {
    public static final AtomicReference<byte[]> a = new AtomicReference<>();

    /** A buffer's backing array with its offset and limit. */
    public static final class b_2 {
        public final int a;
        public final int b;
        public final byte[] c;

        public b_2(byte[] data, int offset, int limit) {
            this.c = data;
            this.a = offset;
            this.b = limit;
        }
    }
}
