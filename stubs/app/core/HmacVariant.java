package app.core;

/** Stand-in for Tink's HmacParameters.Variant as AdMob ships it, which no registry serves here. */
public final class HmacVariant extends KeyVariant {
    public static final HmacVariant TINK = new HmacVariant("TINK");
    public static final HmacVariant CRUNCHY = new HmacVariant("CRUNCHY");
    public static final HmacVariant LEGACY = new HmacVariant("LEGACY");
    public static final HmacVariant NO_PREFIX = new HmacVariant("NO_PREFIX");

    private HmacVariant(String name) {
        super(name);
    }
}
