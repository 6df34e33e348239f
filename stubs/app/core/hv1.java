package app.core;

/** Stand-in for Tink's AesGcmParameters.Variant as AdMob ships it (obfuscated), which no registry serves here: all but NO_PREFIX put the key id before the ciphertext. */
public final class hv1 {
    public static final hv1 b = new hv1("TINK", true);
    public static final hv1 c = new hv1("CRUNCHY", true);
    public static final hv1 d = new hv1("NO_PREFIX", false);

    public final String name;
    public final boolean hasIdRequirement;

    private hv1(String name, boolean hasIdRequirement) {
        this.name = name;
        this.hasIdRequirement = hasIdRequirement;
    }

    @Override
    public String toString() {
        return name;
    }
}
