package l6;

/** Stand-in for Tink's SecretBytes as AdMob ships it (obfuscated), which no registry serves here: a private copy of key material. */
public final class b_2 {
    private final byte[] bytes;

    private b_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static b_2 n(byte[] value) {
        return new b_2(value.clone());
    }

    public int size() {
        return bytes.length;
    }
}
