package app.core;

/** Stand-in for ExoPlayer's Id3Decoder as AdMob ships it, which no registry serves here; the copy code reads a to have it loaded. */
public final class Id3Decoder {
    public static int a;
}
