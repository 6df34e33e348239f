package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for ExoPlayer's Id3Peeker as AdMob ships it, which no registry serves here: peeks an ID3v2 tag header; with no frame decoder here, a tag becomes one entry naming its version and size. */
public final class Id3Peeker {
    public Metadata j(n8.ExtractorInput input, Object framePredicate) {
        byte[] header = new byte[10];
        try {
            input.peekFully(header, 0, 10);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!"ID3".equals(new String(header, 0, 3, StandardCharsets.ISO_8859_1))) {
            return null;
        }
        int size = (header[6] & 0x7f) << 21 | (header[7] & 0x7f) << 14 | (header[8] & 0x7f) << 7 | (header[9] & 0x7f);
        return new Metadata("ID3v2." + header[3] + " " + size + " bytes");
    }
}
