/*
 * Checks GeneratorSequence's iterator: the seed comes first, each later item comes from the
 * previous one, and a null ends it. Repeated hasNext calls do not advance, next past the end
 * throws, and a null seed gives an empty sequence.
 */
package sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class GeneratorSequenceTest {
    @Test
    public void itemsRunFromTheSeedUntilNull() {
        // Trace: 1, then 2, then 4; at 4 the test n < 4 fails, the function returns null, and the
        // sequence stops at three items.
        Iterator<Integer> it = new GeneratorSequence<Integer>(() -> 1, n -> n < 4 ? n * 2 : null).iterator();
        assertTrue(it.hasNext());
        // A second hasNext must not consume an item.
        assertTrue(it.hasNext());
        List<Integer> items = new ArrayList<>();
        while (it.hasNext()) {
            items.add(it.next());
        }
        assertEquals(List.of(1, 2, 4), items);
        assertThrows(NoSuchElementException.class, it::next);
        assertFalse(new GeneratorSequence<Integer>(() -> null, n -> n).iterator().hasNext());
    }
}
