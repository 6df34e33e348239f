/*
 * Immutable hash map whose entries live in one flat array, with each key at an even index and its
 * value at the next index. A separate open-addressing table maps hash slots to key indexes. get
 * probes that table and returns the value beside the matching key. The table holds unsigned byte,
 * unsigned short or int slots, depending on which array type was supplied. The nested KeySet,
 * EntrySet and KeysOrValuesAsList are read-only views that read the same array and size.
 */
package la;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.common.base.Preconditions;

public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    /**
     * Shared empty instance: with size 0 and no table, get reaches the null-table branch and
     * returns null for every key.
     */
    public static final RegularImmutableMap EMPTY = new RegularImmutableMap<>(null, new Object[0], 0);
    /**
     * Either null, a byte[], a short[] or an int[], and get picks its probing loop by this runtime
     * type. get masks with length - 1, which reaches every slot only when the length is a power of
     * two.
     */
    public final transient Object hashTable;
    /**
     * Entry i occupies [2i] for the key and [2i + 1] for the value, so the array holds at least 2
     * * size elements.
     */
    public final transient Object[] alternatingKeysAndValues;
    /**
     * Number of entries; when it is 1, get compares against [0] directly and never reads
     * hashTable.
     */
    public final transient int size;

    public RegularImmutableMap(Object table, Object[] keysAndValues, int size) {
        this.hashTable = table;
        this.alternatingKeysAndValues = keysAndValues;
        this.size = size;
    }

    /**
     * Probes linearly from the smeared hash of obj, moving one slot forward on each miss and
     * wrapping through the mask. It stops when a slot holds the empty marker or the key at the
     * stored index equals obj. For example, an 8-slot table has mask 7, and a spread of 13 visits
     * slots 5, 6, 7 and then 0. The loop only ends if the table has at least one empty slot.
     */
    @Override
    public final V get(Object obj) {
        // No key is null, so a null argument returns null without hashing.
        if (obj == null) {
            return null;
        }
        Object table = this.hashTable;
        Object[] keysAndValues = this.alternatingKeysAndValues;
        int size = this.size;
        // A single-entry map needs no table: the key at [0] is compared with equals and the value
        // at [1] is returned.
        if (size == 1) {
            Object key = keysAndValues[0];
            Objects.requireNonNull(key);
            if (key.equals(obj)) {
                Object value = keysAndValues[1];
                Objects.requireNonNull(value);
                return (V) value;
            }
            return null;
        } else if (table == null) {
            return null;
        } else {
            // The hash table stores indexes into keysAndValues, sized by the map's size.
            if (table instanceof byte[]) {
                byte[] bytes = (byte[]) table;
                int mask = bytes.length - 1;
                int spread = smear(obj.hashCode());
                while (true) {
                    int slot = spread & mask;
                    // Masking with 255 reads the byte as unsigned, so indexes up to 254 fit and
                    // 255 marks an empty slot.
                    int index = bytes[slot] & 255;
                    if (index == 255) {
                        return null;
                    }
                    if (obj.equals(keysAndValues[index])) {
                        // index is the even key position, so index ^ 1 equals index + 1, the value
                        // beside it; a key at 4 has its value at 5.
                        return (V) keysAndValues[index ^ 1];
                    }
                    spread = slot + 1;
                }
            } else if (table instanceof short[]) {
                short[] shorts = (short[]) table;
                int mask = shorts.length - 1;
                int spread = smear(obj.hashCode());
                while (true) {
                    int slot = spread & mask;
                    // Same scheme with unsigned 16-bit slots, where 65535 marks an empty slot.
                    int index = shorts[slot] & 65535;
                    if (index == 65535) {
                        return null;
                    }
                    if (obj.equals(keysAndValues[index])) {
                        return (V) keysAndValues[index ^ 1];
                    }
                    spread = slot + 1;
                }
            } else {
                int[] ints = (int[]) table;
                int mask = ints.length - 1;
                int spread = smear(obj.hashCode());
                while (true) {
                    int slot = spread & mask;
                    // Plain int slots use -1 as the empty marker.
                    int index = ints[slot];
                    if (index == -1) {
                        return null;
                    }
                    if (obj.equals(keysAndValues[index])) {
                        return (V) keysAndValues[index ^ 1];
                    }
                    spread = slot + 1;
                }
            }
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // Builds a new view on each call; the view reads the map's array directly and builds its
        // entry list on first iteration.
        return new EntrySet<>(this, this.alternatingKeysAndValues, this.size);
    }

    /**
     * Key view that answers lookups through a map and takes its order from a prebuilt list. A key
     * counts as present only when get returns a non-null value.
     */
    public static final class KeySet<K> extends ImmutableSet<K> {
        public final transient ImmutableMap<K, ?> map;
        public final transient la.ImmutableList<K> list;

        public KeySet(ImmutableMap<K, ?> map, la.ImmutableList<K> list) {
            this.map = map;
            this.list = list;
        }

        @Override
        public final boolean contains(Object obj) {
            return this.map.get(obj) != null;
        }

        @Override
        public final UnmodifiableListIterator<K> iterator() {
            return this.list.listIterator(0);
        }

        @Override
        public final int size() {
            // Reads the size field directly, so map must be a RegularImmutableMap or this cast throws.
            return ((RegularImmutableMap) this.map).size;
        }

        @Override
        public final la.ImmutableList<K> asList() {
            return this.list;
        }

        @Override
        public final int copyIntoArray(Object[] array) {
            return this.list.copyIntoArray(array);
        }
    }

    /**
     * Entry view over the alternating array. contains checks against the map, while iteration
     * builds a list on first use whose get creates a fresh immutable entry each time.
     */
    public static final class EntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
        public final transient ImmutableMap<K, V> map;
        public final transient Object[] alternatingKeysAndValues;
        public final transient int keyOffset;
        public final transient int size;

        public EntrySet(ImmutableMap map, Object[] keysAndValues, int size) {
            this.map = map;
            this.alternatingKeysAndValues = keysAndValues;
            // Always 0 here, so keys come from even indexes and values from odd ones.
            this.keyOffset = 0;
            this.size = size;
        }

        @Override
        public final boolean contains(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never matches; otherwise it is present only when the
            // map's value for its key equals it.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
            return false;
        }

        @Override
        public final UnmodifiableListIterator<Map.Entry<K, V>> iterator() {
            // The entry list is built once and kept in asList. Later iterators reuse it.
            la.ImmutableList<Map.Entry<K, V>> list = this.asList;
            if (list == null) {
                list = createAsList();
                this.asList = list;
            }
            return list.listIterator(0);
        }

        @Override
        public final int size() {
            return this.size;
        }

        public final la.ImmutableList<Map.Entry<K, V>> createAsList() {
            return new la.ImmutableList<Map.Entry<K, V>>() {
                @Override
                public final int size() {
                    return EntrySet.this.size;
                }

                @Override
                public final Map.Entry<K, V> get(int i) {
                    Preconditions.checkElementIndex(i, EntrySet.this.size);
                    EntrySet<K, V> entrySet = EntrySet.this;
                    // With keyOffset at 0, entry i takes its key from alternatingKeysAndValues[2i] and its value
                    // from [2i + 1]. For example, entry 3 reads [6] and [7].
                    int i2 = i * 2;
                    Object key = entrySet.alternatingKeysAndValues[entrySet.keyOffset + i2];
                    Objects.requireNonNull(key);
                    Object value = entrySet.alternatingKeysAndValues[i2 + (entrySet.keyOffset ^ 1)];
                    Objects.requireNonNull(value);
                    return new AbstractMap.SimpleImmutableEntry<>((K) key, (V) value);
                }
            };
        }

        @Override
        public final int copyIntoArray(Object[] array) {
            return asList().copyIntoArray(array);
        }
    }

    /**
     * List view over every other element of the alternating array: offset 0 yields the keys in
     * entry order and offset 1 yields the values.
     */
    public static final class KeysOrValuesAsList extends la.ImmutableList<Object> {
        public final transient Object[] alternatingKeysAndValues;
        public final transient int offset;
        public final transient int size;

        public KeysOrValuesAsList(Object[] array, int offset, int length) {
            this.alternatingKeysAndValues = array;
            this.offset = offset;
            this.size = length;
        }

        @Override
        public final int size() {
            return this.size;
        }

        @Override
        public final Object get(int i) {
            Preconditions.checkElementIndex(i, this.size);
            // Element i comes from alternatingKeysAndValues[2i + offset]. With offset 1, element 2 reads [5].
            Object obj = this.alternatingKeysAndValues[(i * 2) + this.offset];
            Objects.requireNonNull(obj);
            return obj;
        }
    }
}
