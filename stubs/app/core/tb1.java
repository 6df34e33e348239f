package app.core;

/** Stand-in for Tink's Key as AdMob ships it (obfuscated), which no registry serves here: its parameters, key bytes and id requirement. */
public final class tb1 {
    public final Object parameters;
    public final l6.b_2 keyBytes;
    public final Integer idRequirement;

    public tb1(Object parameters, l6.b_2 keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
