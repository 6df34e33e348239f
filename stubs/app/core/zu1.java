package app.core;

/** Stand-in for Tink's AesEaxParameters.Variant as AdMob ships it (obfuscated), which no registry serves here. */
public final class zu1 extends KeyVariant {
    public static final zu1 b = new zu1("TINK");
    public static final zu1 c = new zu1("CRUNCHY");
    public static final zu1 d = new zu1("NO_PREFIX");

    private zu1(String name) {
        super(name);
    }
}
