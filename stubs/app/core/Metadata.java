package app.core;

/** Stand-in for ExoPlayer's Metadata as AdMob ships it, which no registry serves here: its entries. */
public final class Metadata {
    public final Object[] o;

    public Metadata(Object... entries) {
        this.o = entries;
    }
}
