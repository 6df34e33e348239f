package app.core;

/**
 * Stand-in for Tink's ProtoKeySerialization as AdMob ships it, which no registry serves
 * here: a key's type URL, its key proto's bytes, its output prefix type as R8 keeps that enum,
 * the proto number plus one, and its id requirement, null for none.
 */
public final class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final byte[] value;
    public final int outputPrefixType;
    public final Integer idRequirement;

    public ProtoKeySerialization(String typeUrl, byte[] value, int outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
