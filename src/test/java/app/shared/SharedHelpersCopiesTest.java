/*
 * Checks static helpers on SharedHelpers: binary search over a used prefix, capacity rounding and
 * a positive-count check. It also covers Kotlin set builders, unwrapping a completed state, and
 * encode, which writes a ByteBuffer to a file.
 */
package app.shared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.load.Options;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Result;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CompletedExceptionally;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedHelpersCopiesTest {
    @Test
    public void binarySearchFindsEntriesOrTheirInsertionPointWithinSize() {
        int[] ints = {1, 3, 5, 7};
        // The middle argument is how many leading elements are searched; a miss returns the
        // bitwise complement of the insertion point, so 4, between 3 and 5, gives ~2.
        assertEquals(2, SharedHelpers.binarySearchInts(ints, 4, 5));
        assertEquals(~2, SharedHelpers.binarySearchInts(ints, 4, 4));
        // Only 1, 3 and 5 are searched, so the 7 at index 3 is not found and its insertion point 3
        // comes back as ~3.
        assertEquals(~3, SharedHelpers.binarySearchInts(ints, 3, 7));
        // 5 is below every element, so the insertion point is 0 and the result is ~0, which is -1.
        assertEquals(~0, SharedHelpers.binarySearchLongs(new long[] {10L, 20L}, 2, 5L));
        assertEquals(1, SharedHelpers.binarySearchLongs(new long[] {10L, 20L}, 2, 20L));
    }

    @Test
    public void capacitiesRoundUpToAllocationSizesAndCountsMustBePositive() {
        assertEquals(5, SharedHelpers.alignedArrayCapacity(5));
        // Capacity grows in jumps: 5 ints fit exactly, but 6 round up to 13, and for longs 3
        // rounds up to 6.
        assertEquals(13, SharedHelpers.alignedArrayCapacity(6));
        assertEquals(6, SharedHelpers.alignedArrayCapacityLong(3));
        assertEquals(4, SharedHelpers.requirePositive(4, "count"));
        assertEquals("count > 0 required but it was 0",
                assertThrows(IllegalArgumentException.class, () -> SharedHelpers.requirePositive(0, "count")).getMessage());
    }

    @Test
    public void kotlinSetBuildersKeepOrderAndAFailedStateUnwrapsToItsFailure() {
        // No elements returns Kotlin's shared empty set instance rather than a new set.
        assertSame(EmptySet.INSTANCE, SharedHelpers.setOf());
        // Duplicates are dropped, and the order is that of first insertion.
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(SharedHelpers.linkedSetOf("b", "a", "b")));
        assertEquals(2, SharedHelpers.setOf("a", "b", "a").size());
        IllegalStateException error = new IllegalStateException("failed");
        // A CompletedExceptionally state unwraps to a Result.Failure that carries the same
        // exception; any other value comes back as the same reference.
        Object failure = SharedHelpers.unwrapValue(new CompletedExceptionally(error, false));
        assertSame(error, ((Result.Failure) failure).exception);
        assertSame("value", SharedHelpers.unwrapValue("value"));
    }

    @Test
    public void byteBufferEncoderWritesTheBufferAndReportsAFailedWrite() throws Exception {
        File dir = Files.createTempDirectory("encoder").toFile();
        File file = new File(dir, "data");
        assertTrue(new SharedHelpers().encode(ByteBuffer.wrap(new byte[] {1, 2, 3}), file, new Options()));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
        // Writing to a path that is a directory fails, and encode reports false instead of
        // throwing.
        assertFalse(new SharedHelpers().encode(ByteBuffer.wrap(new byte[] {4}), dir, new Options()));
    }
}
