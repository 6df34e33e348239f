package app.core;

/** Stand-in for protobuf's ExtensionRegistryLite as AdMob ships it (obfuscated), which no registry serves here: c is the empty registry. */
public final class j62 {
    public static final j62 c = new j62();
}
