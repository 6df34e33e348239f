package app.core;

/** Stand-in for Tink's HmacParameters as AdMob ships it (obfuscated), which no registry serves here. */
public final class i02 {
    public final int keySize;
    public final int tagSize;
    public final g02 hashType;
    public final h02 variant;

    public i02(int keySize, int tagSize, g02 hashType, h02 variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
