package app.proto;

/** Stand-in for one of AdMob's protobuf enum verifiers, which no registry serves here: the blank message schemas never consult it. */
public final class AppPreferences {
    public static final Object VERIFIER = new AppPreferences();
}
