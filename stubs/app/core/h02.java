package app.core;

/** Stand-in for Tink's HmacParameters.Variant as AdMob ships it (obfuscated), which no registry serves here. */
public final class h02 extends KeyVariant {
    public static final h02 b = new h02("TINK");
    public static final h02 c = new h02("CRUNCHY");
    public static final h02 d = new h02("LEGACY");
    public static final h02 e = new h02("NO_PREFIX");

    private h02(String name) {
        super(name);
    }
}
