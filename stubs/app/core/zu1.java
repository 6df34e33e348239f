package app.core;

/** Stand-in for Tink's AesEaxParameters.Variant as AdMob ships it (obfuscated), which no registry serves here: all but NO_PREFIX put the key id before the ciphertext. */
public final class zu1 {
    public static final zu1 b = new zu1("TINK", true);
    public static final zu1 c = new zu1("CRUNCHY", true);
    public static final zu1 d = new zu1("NO_PREFIX", false);

    public final String name;
    public final boolean hasIdRequirement;

    private zu1(String name, boolean hasIdRequirement) {
        this.name = name;
        this.hasIdRequirement = hasIdRequirement;
    }

    @Override
    public String toString() {
        return name;
    }
}
