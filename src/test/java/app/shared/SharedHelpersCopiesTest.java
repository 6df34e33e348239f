package app.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SharedHelpersCopiesTest {
    @Test
    public void binarySearchFindsEntriesOrTheirInsertionPointWithinSize() {
        int[] ints = {1, 3, 5, 7};
        assertEquals(2, SharedHelpers.binarySearchInts(ints, 4, 5));
        assertEquals(~2, SharedHelpers.binarySearchInts(ints, 4, 4));
        assertEquals(~3, SharedHelpers.binarySearchInts(ints, 3, 7));
        assertEquals(~0, SharedHelpers.binarySearchLongs(new long[] {10L, 20L}, 2, 5L));
        assertEquals(1, SharedHelpers.binarySearchLongs(new long[] {10L, 20L}, 2, 20L));
    }

    @Test
    public void capacitiesRoundUpToAllocationSizesAndCountsMustBePositive() {
        assertEquals(5, SharedHelpers.alignedArrayCapacity(5));
        assertEquals(13, SharedHelpers.alignedArrayCapacity(6));
        assertEquals(6, SharedHelpers.alignedArrayCapacityLong(3));
        assertEquals(4, SharedHelpers.requirePositive(4, "count"));
        assertEquals("count > 0 required but it was 0",
                assertThrows(IllegalArgumentException.class, () -> SharedHelpers.requirePositive(0, "count")).getMessage());
    }
}
