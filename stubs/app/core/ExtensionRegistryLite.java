package app.core;

/** Stand-in for protobuf's ExtensionRegistryLite as AdMob ships it, which no registry serves here: EMPTY_REGISTRY_LITE is the empty registry. */
public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY_LITE = new ExtensionRegistryLite();
}
