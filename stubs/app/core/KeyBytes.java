package app.core;

/** Stand-in for protobuf's ByteString as AdMob ships it (obfuscated), which no registry serves here, as the key protos hand out their key value: its size and a copy of its bytes. */
public final class KeyBytes {
    private final byte[] bytes;

    public KeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
