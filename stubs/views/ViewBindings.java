package views;

/** Stand-in for one of AdMob's protobuf enum verifiers, which no registry serves here: the blank message schemas never consult it. */
public final class ViewBindings {
    public static final Object VERIFIER = new ViewBindings();
}
