package app.core;

/** Stand-in for protobuf's ExtensionRegistryLite as AdMob ships it, which no registry serves here: c is the empty registry. */
public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite c = new ExtensionRegistryLite();
}
