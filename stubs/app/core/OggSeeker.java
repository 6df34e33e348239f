package app.core;

/** Stand-in for ExoPlayer's OggSeeker as AdMob ships it, which no registry serves here: a reads from the input, b makes the seek map and d starts a seek. */
public interface OggSeeker {
    long a(n8.ExtractorInput input) throws java.io.IOException;

    n8.SeekMap b();

    void d(long position);
}
