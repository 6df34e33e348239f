package androidx.activity.result;

/** Stand-in for an R8-made enum helper of the app's build (obfuscated), which nothing serves: the name of Tink's OutputPrefixType kept as its ordinal plus one. */
public final class c_2 {
    private static final String[] NAMES = {"UNKNOWN_PREFIX", "TINK", "LEGACY", "RAW", "CRUNCHY", "UNRECOGNIZED"};

    public static String a(int value) {
        return value >= 1 && value <= NAMES.length ? NAMES[value - 1] : "null";
    }
}
