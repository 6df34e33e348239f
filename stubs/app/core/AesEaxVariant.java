package app.core;

/** Stand-in for Tink's AesEaxParameters.Variant as AdMob ships it, which no registry serves here. */
public final class AesEaxVariant extends KeyVariant {
    public static final AesEaxVariant TINK = new AesEaxVariant("TINK");
    public static final AesEaxVariant CRUNCHY = new AesEaxVariant("CRUNCHY");
    public static final AesEaxVariant NO_PREFIX = new AesEaxVariant("NO_PREFIX");

    private AesEaxVariant(String name) {
        super(name);
    }
}
