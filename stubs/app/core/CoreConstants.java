package app.core;

/** Stand-in for one of AdMob's protobuf enum verifiers, which no registry serves here: the blank message schemas never consult it. */
public final class CoreConstants {
    public static final Object verifier = new CoreConstants();
}
