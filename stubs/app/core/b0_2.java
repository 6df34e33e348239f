package app.core;

/** Stand-in for ExoPlayer's TrackOutput as AdMob ships it (obfuscated), which no registry serves here: where a track's samples go. */
public interface b0_2 {
    void sampleData(byte[] data, int length);
}
