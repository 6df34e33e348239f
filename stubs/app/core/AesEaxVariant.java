package app.core;

/** Stand-in for Tink's AesEaxParameters.Variant as AdMob ships it, which no registry serves here. */
public final class AesEaxVariant extends KeyVariant {
    public static final AesEaxVariant b = new AesEaxVariant("TINK");
    public static final AesEaxVariant c = new AesEaxVariant("CRUNCHY");
    public static final AesEaxVariant d = new AesEaxVariant("NO_PREFIX");

    private AesEaxVariant(String name) {
        super(name);
    }
}
