package app.core;

/** Stand-in for protobuf's ByteString as AdMob ships it (obfuscated), which no registry serves here, as the key protos hand out their key value: its size (z) and a copy of its bytes (h). */
public final class KeyBytes {
    private final byte[] bytes;

    public KeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int z() {
        return bytes.length;
    }

    public byte[] h() {
        return bytes.clone();
    }
}
