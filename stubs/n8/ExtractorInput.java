package n8;

/** Stand-in for ExoPlayer's ExtractorInput, which no registry serves here: bytes read in order, with a peek that does not consume them. */
public interface ExtractorInput {
    void peekFully(byte[] target, int offset, int length) throws java.io.IOException;
}
