package e;

/** Stand-in for an R8-made enum helper of the app's build (obfuscated), which nothing serves: the name of Tink's HashType as the HMAC key parser reads it, its proto number plus two. */
public final class b_2 {
    private static final String[] NAMES = {"UNKNOWN_HASH", "SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};

    public static String w0(int value) {
        return value >= 2 && value < NAMES.length + 2 ? NAMES[value - 2] : "UNRECOGNIZED";
    }
}
