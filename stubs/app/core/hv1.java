package app.core;

/** Stand-in for Tink's AesGcmParameters.Variant as AdMob ships it (obfuscated), which no registry serves here. */
public final class hv1 extends KeyVariant {
    public static final hv1 b = new hv1("TINK");
    public static final hv1 c = new hv1("CRUNCHY");
    public static final hv1 d = new hv1("NO_PREFIX");

    private hv1(String name) {
        super(name);
    }
}
