package app.core;

/**
 * Stand-in for Tink's ProtoKeySerialization as AdMob ships it, which no registry serves
 * here: a key's type URL (o), its key proto's bytes (q), its output prefix type as R8 keeps that enum,
 * the proto number plus one (s), and its id requirement, null for none (t).
 */
public final class ProtoKeySerialization implements Serialization {
    public final String o;
    public final byte[] q;
    public final int s;
    public final Integer t;

    public ProtoKeySerialization(String typeUrl, byte[] value, int outputPrefixType, Integer idRequirement) {
        this.o = typeUrl;
        this.q = value;
        this.s = outputPrefixType;
        this.t = idRequirement;
    }
}
