package app.core;

/** Stand-in for ExoPlayer's TrackOutput as AdMob ships it, which no registry serves here: where a track's samples go. */
public interface TrackOutput {
    void sampleData(byte[] data, int length);
}
