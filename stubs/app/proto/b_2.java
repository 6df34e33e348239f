package app.proto;

/** Stand-in for one of AdMob's protobuf enum verifiers, which no registry serves here: the blank message schemas never consult it. */
public final class b_2 {
    public static final Object p_2 = new b_2();
}
