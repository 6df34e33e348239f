package n8;

/** Stand-in for ExoPlayer's SeekMap, which no registry serves here. */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();
}
