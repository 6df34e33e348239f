package app.shared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.util.helpers.CommonUtils;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import org.junit.Test;

public class MergedHelpersTest {
    @Test
    public void runBlockingReturnsTheBlocksResultAndRethrowsItsFailure() {
        Function2<Object, Object, Object> answer = (scope, continuation) -> 42;
        assertEquals(42, SharedHelpers.runBlocking(answer));
        Function2<Object, Object, Object> failing = (scope, continuation) -> {
            throw new IllegalStateException("boom");
        };
        assertEquals("boom", assertThrows(IllegalStateException.class, () -> SharedHelpers.runBlocking(failing)).getMessage());
    }

    @Test
    public void resultWrappingRoundTripsFailures() {
        IOException error = new IOException("x");
        Object state = SharedHelpers.wrapResult(kotlin.ResultKt.createFailure(error), null);
        assertSame(error, ((CompletedExceptionally) state).cause);
        Object unwrapped = SharedHelpers.unwrapValue(state);
        assertSame(error, ((kotlin.Result.Failure) unwrapped).exception);
        assertEquals("ok", SharedHelpers.wrapResult("ok", null));
        assertEquals("ok", SharedHelpers.unwrapValue("ok"));
    }

    @Test
    public void arrayHelpersSearchAndSize() {
        int[] sorted = {1, 3, 5, 9};
        assertEquals(2, SharedHelpers.binarySearchInts(sorted, 4, 5));
        assertEquals(~2, SharedHelpers.binarySearchInts(sorted, 4, 4));
        assertEquals(~3, SharedHelpers.binarySearchInts(sorted, 3, 7));
        assertEquals(~1, SharedHelpers.binarySearchLongs(new long[] {10, 20}, 2, 15));
        assertEquals(5, SharedHelpers.alignedArrayCapacity(5));
        assertEquals(13, SharedHelpers.alignedArrayCapacity(6));
        assertEquals(6, SharedHelpers.alignedArrayCapacityLong(3));
        assertEquals("size > 0 required but it was 0",
                assertThrows(IllegalArgumentException.class, () -> SharedHelpers.requirePositive(0, "size")).getMessage());
        assertEquals(Arrays.asList("b", "a"), List.copyOf(SharedHelpers.linkedSetOf("b", "a", "b")));
        assertTrue(SharedHelpers.setOf().isEmpty());
    }

    @Test
    public void collectionCopiesFollowTheIteratorNotTheSize() {
        assertArrayEquals(new Object[] {1, 2, 3, 4}, CommonUtils.toArrayCopy(lying(2, 1, 2, 3, 4)));
        assertArrayEquals(new Object[] {1}, CommonUtils.toArrayCopy(lying(3, 1)));
        assertSame(CommonUtils.EMPTY_ARRAY, CommonUtils.toArrayCopy(List.of()));
        Object[] target = {"x", "x", "x"};
        assertSame(target, CommonUtils.toArrayInto(List.of(1), target));
        assertArrayEquals(new Object[] {1, null, "x"}, target);
        assertEquals("DHKEM_P256_HKDF_SHA256", CommonUtils.kemName(4));
        assertEquals("UNRECOGNIZED", CommonUtils.kemName(9));
        assertEquals("com.google.android.gms.cast.CATEGORY_CAST/ABC", CommonUtils.buildCastCategory("ABC"));
    }

    /** A collection that reports a size other than what its iterator yields. */
    private static AbstractCollection<Object> lying(int size, Object... elements) {
        return new AbstractCollection<Object>() {
            @Override public Iterator<Object> iterator() { return Arrays.asList(elements).iterator(); }
            @Override public int size() { return size; }
        };
    }
}
