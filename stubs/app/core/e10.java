package app.core;

/** Stand-in for ExoPlayer's Metadata as AdMob ships it (obfuscated), which no registry serves here: its entries. */
public final class e10 {
    public final Object[] o;

    public e10(Object... entries) {
        this.o = entries;
    }
}
