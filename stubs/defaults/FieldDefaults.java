package defaults;

/** Stand-in for one of AdMob's protobuf enum verifiers, which no registry serves here: the blank message schemas never consult it. */
public final class FieldDefaults {
    public static final Object VERIFIER = new FieldDefaults();
}
