package l6;

/** Stand-in for Tink's SecretBytes as AdMob ships it, which no registry serves here: a private copy of key material. */
public final class SecretBytes {
    private final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes copyFrom(byte[] value) {
        return new SecretBytes(value.clone());
    }

    public int size() {
        return bytes.length;
    }
}
