package t;

/** Stand-in for an R8-made enum helper of the app's build (obfuscated), which nothing serves: the ordinal of an enum kept as its ordinal plus one. */
public final class f_2 {
    public static int b(int value) {
        return value - 1;
    }
}
