package app.core;

/** Stand-in for Tink's HmacParameters.Variant as AdMob ships it (obfuscated), which no registry serves here: all but NO_PREFIX put the key id before the tag. */
public final class h02 {
    public static final h02 b = new h02("TINK", true);
    public static final h02 c = new h02("CRUNCHY", true);
    public static final h02 d = new h02("LEGACY", true);
    public static final h02 e = new h02("NO_PREFIX", false);

    public final String name;
    public final boolean hasIdRequirement;

    private h02(String name, boolean hasIdRequirement) {
        this.name = name;
        this.hasIdRequirement = hasIdRequirement;
    }

    @Override
    public String toString() {
        return name;
    }
}
