package app.core;

/** Stand-in for Tink's AesEaxParameters as AdMob ships it (obfuscated), which no registry serves here: key and IV sizes, the 16-byte tag and the variant. */
public final class av1 {
    public final int keySize;
    public final int ivSize;
    public final int tagSize = 16;
    public final zu1 variant;

    public av1(int keySize, int ivSize, zu1 variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }
}
