package fields;

/** Stand-in for one of AdMob's protobuf enum verifiers, which no registry serves here: the blank message schemas never consult it. */
public final class FieldTypes {
    public static final Object VERIFIER = new FieldTypes();
}
