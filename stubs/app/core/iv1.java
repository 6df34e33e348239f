package app.core;

/** Stand-in for Tink's AesGcmParameters as AdMob ships it (obfuscated), which no registry serves here. */
public final class iv1 {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final hv1 variant;

    public iv1(int keySize, int ivSize, int tagSize, hv1 variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
