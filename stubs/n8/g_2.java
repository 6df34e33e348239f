package n8;

/** Stand-in for ExoPlayer's ExtractorInput (obfuscated), which no registry serves here: bytes read in order, with a peek that does not consume them. */
public interface g_2 {
    void peekFully(byte[] target, int offset, int length) throws java.io.IOException;
}
