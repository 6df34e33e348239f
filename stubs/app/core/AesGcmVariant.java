package app.core;

/** Stand-in for Tink's AesGcmParameters.Variant as AdMob ships it, which no registry serves here. */
public final class AesGcmVariant extends KeyVariant {
    public static final AesGcmVariant TINK = new AesGcmVariant("TINK");
    public static final AesGcmVariant CRUNCHY = new AesGcmVariant("CRUNCHY");
    public static final AesGcmVariant NO_PREFIX = new AesGcmVariant("NO_PREFIX");

    private AesGcmVariant(String name) {
        super(name);
    }
}
