/*
 * Checks that HeaderParserUtils reports an image type from the first bytes of a stream or a
 * buffer, using Glide's DefaultImageHeaderParser. Each array holds just enough header to be
 * recognized: a PNG signature with a 1x1 IHDR chunk, and a JPEG start marker followed by an APP0
 * segment.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderParserTest {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n',
            0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};
    private static final byte[] JPEG = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 16, 'J', 'F', 'I', 'F', 0};
    private final List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());

    @Test
    public void firstBytesGiveTheImageType() throws Exception {
        // A stream without mark support is wrapped before the parsers read it.
        FilterInputStream unmarkable = new FilterInputStream(new ByteArrayInputStream(PNG)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(ImageHeaderParser.ImageType.PNG, HeaderParserUtils.getType(parsers, unmarkable, new LruArrayPool()));
        ByteBuffer jpeg = ByteBuffer.wrap(JPEG);
        // The buffer form reads without consuming, so the position is still 0 afterwards.
        assertEquals(ImageHeaderParser.ImageType.JPEG, HeaderParserUtils.getType(parsers, jpeg));
        assertEquals(0, jpeg.position());
        // A null stream yields UNKNOWN rather than an exception.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, HeaderParserUtils.getType(parsers, null, new LruArrayPool()));
    }
}
