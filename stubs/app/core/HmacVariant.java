package app.core;

/** Stand-in for Tink's HmacParameters.Variant as AdMob ships it, which no registry serves here. */
public final class HmacVariant extends KeyVariant {
    public static final HmacVariant b = new HmacVariant("TINK");
    public static final HmacVariant c = new HmacVariant("CRUNCHY");
    public static final HmacVariant d = new HmacVariant("LEGACY");
    public static final HmacVariant e = new HmacVariant("NO_PREFIX");

    private HmacVariant(String name) {
        super(name);
    }
}
