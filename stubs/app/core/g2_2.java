package app.core;

/** Stand-in for ExoPlayer's Id3Decoder as AdMob ships it (obfuscated), which no registry serves here; the copy code reads a to have it loaded. */
public final class g2_2 {
    public static int a;
}
