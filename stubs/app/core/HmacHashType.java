package app.core;

/** Stand-in for Tink's HmacParameters.HashType as AdMob ships it, which no registry serves here: each hash with the longest tag it allows. */
public final class HmacHashType {
    public static final HmacHashType SHA1 = new HmacHashType("SHA1", 20);
    public static final HmacHashType SHA224 = new HmacHashType("SHA224", 28);
    public static final HmacHashType SHA256 = new HmacHashType("SHA256", 32);
    public static final HmacHashType SHA384 = new HmacHashType("SHA384", 48);
    public static final HmacHashType SHA512 = new HmacHashType("SHA512", 64);

    public final String name;
    public final int maxTagSize;

    private HmacHashType(String name, int maxTagSize) {
        this.name = name;
        this.maxTagSize = maxTagSize;
    }

    @Override
    public String toString() {
        return name;
    }
}
