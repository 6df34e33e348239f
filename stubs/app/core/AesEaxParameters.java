package app.core;

/** Stand-in for Tink's AesEaxParameters as AdMob ships it, which no registry serves here: key and IV sizes, the 16-byte tag and the variant. */
public final class AesEaxParameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize = 16;
    public final AesEaxVariant variant;

    public AesEaxParameters(int keySize, int ivSize, AesEaxVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }
}
