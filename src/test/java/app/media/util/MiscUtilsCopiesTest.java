/*
 * Exercises static helpers on MiscUtils: integer range checks and their exact messages, a set
 * hash, AC-3 frame sizes, and reading a FLAC seek table from a ParsableByteArray.
 */
package app.media.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.core.ParsableByteArray;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import worker.FlacSeekTable;

public class MiscUtilsCopiesTest {
    @Test
    public void rangeChecksPassValuesInRangeAndRefuseOthersWithTheirMessages() {
        assertEquals(5, MiscUtils.toIntExact(5L));
        assertEquals("Out of range: 3000000000",
                assertThrows(IllegalArgumentException.class, () -> MiscUtils.toIntExact(3_000_000_000L)).getMessage());
        assertEquals(Integer.MAX_VALUE, MiscUtils.clampToInt(1L << 40));
        assertEquals(Integer.MIN_VALUE, MiscUtils.clampToInt(-(1L << 40)));
        assertEquals("size cannot be negative but was: -1",
                assertThrows(IllegalArgumentException.class, () -> MiscUtils.checkNonNegative(-1, "size")).getMessage());
        HashSet<Object> set = new HashSet<>(Arrays.asList("a", null, 7));
        // The set holds a null member, which counts as 0 in the HashSet hash, and the helper's
        // result must still match.
        assertEquals(set.hashCode(), MiscUtils.setHashCode(set));
    }

    @Test
    public void ac3FrameSizeFollowsTheSampleRateAndRefusesUnknownCodes() {
        // The first argument is the sample-rate code and the second is the frame-size code;
        // results are in bytes.
        assertEquals(160, MiscUtils.getFrameSize(0, 2));
        assertEquals(176, MiscUtils.getFrameSize(1, 3));
        assertEquals(192, MiscUtils.getFrameSize(2, 0));
        // Sample-rate code 3 and frame-size code 38, which lies past the table, both give -1
        // instead of throwing.
        assertEquals(-1, MiscUtils.getFrameSize(3, 0));
        assertEquals(-1, MiscUtils.getFrameSize(0, 38));
    }

    @Test
    public void flacSeekTableStopsAtAPlaceholderAndEndsAtTheBlockEnd() {
        // Holds four header bytes (type 3 and a 24-bit length of 40), then one 18-byte point, then
        // the first 8 bytes of a second point whose sample number -1 marks a placeholder; 4 + 40 =
        // 44.
        ByteBuffer block = ByteBuffer.allocate(44);
        block.put((byte) 3).put(new byte[] {0, 0, 40});
        block.putLong(4096).putLong(512).putShort((short) 1152);
        block.putLong(-1L);
        // Position starts at 0, so the parser reads the four header bytes itself.
        ParsableByteArray data = new ParsableByteArray(block.array());
        FlacSeekTable table = MiscUtils.readSeekTable(data);
        assertArrayEquals(new long[] {4096}, table.pointSampleNumbers);
        assertArrayEquals(new long[] {512}, table.pointOffsets);
        // Reading stops at the placeholder, yet the position still moves to the end of the 40-byte
        // body.
        assertEquals(44, data.position);
    }
}
