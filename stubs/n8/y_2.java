package n8;

/** Stand-in for ExoPlayer's SeekMap (obfuscated), which no registry serves here. */
public interface y_2 {
    boolean isSeekable();

    long getDurationUs();
}
