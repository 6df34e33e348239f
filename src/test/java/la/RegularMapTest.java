/*
 * Builds a RegularImmutableMap by hand: an 8-slot byte table filled by linear probing from smeared
 * hash codes, pointing into a flat key, value, key, value array. It then checks hits, misses,
 * equality with a LinkedHashMap, entry order and the empty map.
 */
package la;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class RegularMapTest {
    @Test
    public void getProbesTheTableAndEntriesFollowTheArray() {
        Object[] keysAndValues = {"one", 1, "two", 2, "three", 3};
        // -1 marks an empty slot; a filled slot holds the even array index of its key.
        byte[] table = new byte[8];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            int slot = ImmutableMap.smear(keysAndValues[i].hashCode());
            // Masking with 7 wraps the probe past the end; three keys in eight slots always leave
            // a free slot.
            while (table[slot & 7] != -1) {
                slot++;
            }
            table[slot & 7] = (byte) i;
        }
        RegularImmutableMap<String, Integer> map = new RegularImmutableMap<>(table, keysAndValues, 3);
        assertEquals(Integer.valueOf(2), map.get("two"));
        assertNull(map.get("four"));
        Map<String, Integer> expected = new LinkedHashMap<>();
        expected.put("one", 1);
        expected.put("two", 2);
        expected.put("three", 3);
        assertEquals(expected, map);
        // Entries must come out in array order, not table order.
        assertEquals(Arrays.asList(expected.entrySet().toArray()), Arrays.asList(map.entrySet().toArray()));
        assertNull(RegularImmutableMap.EMPTY.get("one"));
    }
}
