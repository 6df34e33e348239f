/*
 * Tests protobuf runtime classes in app.proto. ProtoWriter over CodedOutputImpl must produce exact
 * wire bytes, and CodedOutput must compute matching sizes. It also covers the SortedArrayMap and
 * ImmutableLazyMap field maps, immutable map views and SingletonList, and ListSchema, which merges
 * repeated fields through Unsafe field offsets. Each write test encodes into a buffer sized
 * exactly to the expected bytes and compares the whole buffer.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import java.lang.reflect.Proxy;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.Test;

public class ProtoRuntimeTest {
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /**
     * Allocates exactly size bytes and returns the buffer after the writer fills it; a write
     * shorter than size leaves trailing zeros that fail the comparison.
     */
    private static byte[] written(int size, java.util.function.Consumer<ProtoWriter> write) {
        byte[] buffer = new byte[size];
        write.accept(new ProtoWriter(new CodedOutputImpl(buffer)));
        return buffer;
    }

    @Test
    public void writerEncodesVarintFixedAndLengthDelimitedFields() {
        // Each tag byte is the field number times 8 plus the wire type, so field 1 varint gives
        // 0x08; 150 splits into low seven bits 0x16 with the continuation bit set (0x96), then
        // 0x01.
        assertArrayEquals(bytes(0x08, 0x96, 0x01), written(3, w -> w.writeUInt32(1, 150)));
        // A negative int32 is sign-extended to 64 bits, so it takes all 10 varint bytes.
        assertArrayEquals(bytes(0x08, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01), written(11, w -> w.writeInt32(1, -1)));
        // ZigZag maps -1 to 1 and -2 to 3, so small signed values stay one byte; field 2 gives tag
        // 0x10.
        assertArrayEquals(bytes(0x08, 0x01, 0x10, 0x03), written(4, w -> { w.writeSInt32(1, -1); w.writeSInt64(2, -2); }));
        // Fixed-width values are little-endian. Field 3 with wire type 5 gives tag 0x1d here, and
        // field 4 with wire type 1 gives 0x21 for the double, whose bits 0x3ff0000000000000 end
        // that array.
        assertArrayEquals(bytes(0x1d, 0x01, 0, 0, 0), written(5, w -> w.writeFixed32(3, 1)));
        assertArrayEquals(bytes(0x21, 0, 0, 0, 0, 0, 0, 0xf0, 0x3f), written(9, w -> w.writeDouble(4, 1.0)));
        // Float 1.0 has bits 0x3f800000, written low byte first.
        assertArrayEquals(bytes(0x2d, 0, 0, 0x80, 0x3f), written(5, w -> w.writeFloat(5, 1.0f)));
        // Length-delimited: tag 0x32, then length 2, then the UTF-8 bytes.
        assertArrayEquals(bytes(0x32, 0x02, 'h', 'i'), written(4, w -> w.writeBytes(6, ByteString.copyFromUtf8("hi"))));

        // A proxy whose getSerializedSize returns 2 gives writeMessage the length prefix, while
        // the schema writes the body.
        Object message = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SizedMessageLite.class},
                (proxy, method, args) -> method.getName().equals("getSerializedSize") ? 2 : null);
        Schema schema = (m, writer) -> ((ProtoWriter) writer).writeBool(1, true);
        // Field 7 as a message is tag 0x3a, the length 2 from the proxy, then the bool field 1
        // body 0x08 0x01.
        assertArrayEquals(bytes(0x3a, 0x02, 0x08, 0x01), written(4, w -> w.writeMessage(7, message, schema)));
        // As a group, the same body sits between start tag 0x43 (wire type 3) and end tag 0x44
        // (wire type 4), with no length.
        assertArrayEquals(bytes(0x43, 0x08, 0x01, 0x44), written(4, w -> w.writeGroup(8, message, schema)));
    }

    @Test
    public void sizesFollowTheVarintLengths() {
        assertEquals(1, CodedOutput.computeVarintSize(127));
        assertEquals(2, CodedOutput.computeVarintSize(128));
        // computeVarintSize treats the int as unsigned 32 bits and gives 5, while the int32 size
        // sign-extends -1 to 10 bytes.
        assertEquals(5, CodedOutput.computeVarintSize(-1));
        assertEquals(10, CodedOutput.computeInt32SizeNoTag(-1));
        // 1 << 28 needs 29 bits, and at seven bits per byte that is 5 bytes.
        assertEquals(5, CodedOutput.computeVarint64Size(1L << 28));
        assertEquals(10, CodedOutput.computeVarint64Size(-1L));
        // é takes 2 UTF-8 bytes, so 6 payload bytes plus one length byte make 7; a lone surrogate
        // counts as one byte, making 2.
        assertEquals(7, CodedOutput.computeStringSize("h\u00e9llo"));
        assertEquals(2, CodedOutput.computeStringSize("\ud800"));
    }

    @Test
    public void sortedArrayMapKeepsKeysInOrderAndOverflowsPastItsSize() {
        // Holds at most 2 entries in the sorted array; the rest go to the overflow map.
        SortedArrayMap map = new SortedArrayMap(2);
        for (String key : new String[] {"c", "a", "d", "b"}) {
            map.put(key, key.toUpperCase());
        }
        // After c and a fill the array, d overflows, and b, which sorts between a and c, pushes c
        // out, leaving a and b in the array.
        assertEquals(2, map.getNumArrayEntries());
        assertEquals("a", map.getArrayEntryAt(0).getKey());
        assertEquals("b", map.getArrayEntryAt(1).getKey());
        List<Object> keys = new ArrayList<>();
        // Iteration runs through the array entries, then the overflow, so keys come out fully
        // sorted.
        for (Object entry : map.entrySet()) {
            keys.add(((Map.Entry) entry).getKey());
        }
        assertEquals(Arrays.asList("a", "b", "c", "d"), keys);
        assertEquals("D", map.get("d"));
        assertTrue(map.containsKey("c"));
        assertNull(map.get("e"));
        // Putting an existing key replaces its value in place and returns the old one.
        assertEquals("A", map.put("a", "A2"));
        assertEquals(new TreeMap<>(Map.of("a", "A2", "b", "B", "c", "C", "d", "D")), map);

        assertEquals("A2", map.remove("a"));
        // Removing a from the array pulls the smallest overflow key, c, into it.
        assertEquals("c", map.getArrayEntryAt(1).getKey());
        assertEquals(3, map.size());

        map.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> map.put("e", "E"));
        // After makeImmutable, entries refuse setValue just as the map refuses put.
        assertThrows(UnsupportedOperationException.class, () -> map.getArrayEntryAt(0).setValue("x"));
    }

    @Test
    public void lazyFieldMapFreezesRepeatedFields() {
        // With room for one array entry, field 2 lands in overflow, so freezing is checked on both
        // parts.
        ImmutableLazyMap map = new ImmutableLazyMap(1);
        map.put(field(1, true), new ArrayList<>(List.of("x")));
        map.put(field(2, true), new ArrayList<>(List.of("y")));
        map.put(field(3, false), "z");
        // makeImmutable makes the list values of the repeated fields unmodifiable and leaves the
        // non-repeated value as it was.
        map.makeImmutable();
        for (Object value : map.values()) {
            if (value instanceof List) {
                assertThrows(UnsupportedOperationException.class, () -> ((List) value).add("more"));
            }
        }
        assertEquals("z", map.get(field(3, false)));
    }

    /**
     * Builds a field accessor that is ordered, compared and hashed by its number alone, so a fresh
     * accessor with the same number finds the stored entry.
     */
    private static ProtoFieldAccessor field(int number, boolean repeated) {
        return new ProtoFieldAccessor() {
            @Override public int getNumber() { return number; }
            @Override public com.google.protobuf.Internal.EnumLiteMap getEnumType() { return null; }
            @Override public boolean isRepeated() { return repeated; }
            @Override public int compareTo(Object other) { return number - ((ProtoFieldAccessor) other).getNumber(); }
            @Override public boolean equals(Object other) { return other instanceof ProtoFieldAccessor && compareTo(other) == 0; }
            @Override public int hashCode() { return number; }
        };
    }

    @Test
    public void immutableSetsBehaveAsSets() {
        // Keys and values alternate in the array, and 2 is the entry count.
        RegularImmutableMap map = new RegularImmutableMap(new Object[] {"a", 1, "b", 2}, 2);
        Set entries = map.entrySet();
        assertEquals(2, entries.size());
        // A match needs both key and value to be equal, and any object that is not an entry is not
        // contained.
        assertTrue(entries.contains(new SimpleEntry<>("a", 1)));
        assertFalse(entries.contains(new SimpleEntry<>("a", 2)));
        assertFalse(entries.contains("a"));
        assertEquals(new LinkedHashMap<>(Map.of("a", 1, "b", 2)).entrySet(), entries);
        Object[] copied = new Object[2];
        assertEquals(2, ((ImmutableEntrySet) entries).e(copied));
        assertEquals(new SimpleEntry<>("b", 2), copied[1]);

        Set keys = map.keySet();
        assertEquals(Set.of("a", "b"), keys);
        assertFalse(keys.contains("z"));
        // Iteration follows array order.
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(keys));

        SingletonList single = new SingletonList("x");
        // SingletonList compares and hashes as a one-element set, so its hash is the element's
        // own.
        assertEquals(Set.of("x"), single);
        assertEquals("x".hashCode(), single.hashCode());
        assertEquals("[x]", single.toString());
        assertFalse(single.contains("y"));
        assertEquals("x", single.asList().get(0));
        assertEquals("x", single.z_3().next());
        // A null element is refused with NullPointerException when createAsList runs.
        assertThrows(NullPointerException.class, () -> new SingletonList(null).createAsList());
    }

    @Test
    public void listSchemaMergesRepeatedFieldsInPlace() throws Exception {
        Holder target = new Holder();
        Holder other = new Holder();
        target.list.add("a");
        other.list.add("b");
        // The schema reaches the list only through this raw field offset.
        long offset = UnsafeUtil.UNSAFE.objectFieldOffset(Holder.class.getDeclaredField("list"));
        // Appends the other holder's elements to the target's list.
        ListSchema.fullSchema.mergeListsAt(target, other, offset);
        assertEquals(List.of("a", "b"), target.list);
        ListSchema.fullSchema.makeImmutableListAt(target, offset);
        assertThrows(UnsupportedOperationException.class, () -> target.list.add("c"));
        Holder empty = new Holder();
        ListSchema.fullSchema.mergeListsAt(empty, other, offset);
        // With an empty target, the field is pointed at the other holder's list itself, not at a
        // copy.
        assertTrue(empty.list == other.list);
    }

    static final class Holder {
        RepeatedField list = new RepeatedField(4);
    }
}
