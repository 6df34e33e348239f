package app.common;

/** Stand-in for one of AdMob's protobuf enum verifiers, which no registry serves here: the blank message schemas never consult it. */
public final class CommonConstants {
    public static final Object verifier = new CommonConstants();
}
