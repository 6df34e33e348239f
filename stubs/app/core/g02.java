package app.core;

/** Stand-in for Tink's HmacParameters.HashType as AdMob ships it (obfuscated), which no registry serves here: each hash with the longest tag it allows. */
public final class g02 {
    public static final g02 b = new g02("SHA1", 20);
    public static final g02 c = new g02("SHA224", 28);
    public static final g02 d = new g02("SHA256", 32);
    public static final g02 e = new g02("SHA384", 48);
    public static final g02 f = new g02("SHA512", 64);

    public final String name;
    public final int maxTagSize;

    private g02(String name, int maxTagSize) {
        this.name = name;
        this.maxTagSize = maxTagSize;
    }

    @Override
    public String toString() {
        return name;
    }
}
