package la;

import java.util.AbstractMap;
import java.util.Arrays;

/**
 * Stand-in for Guava's ImmutableMap as the first commit's la/g_2 extends it: the served guava keeps
 * ImmutableMap's constructor, its abstract members and Hashing.smear package-private, so no class
 * outside com.google.common.collect can extend it. Read-only: AbstractMap's put and remove throw.
 * Its builder (a_2: b puts, a builds) makes the first commit's la/g_2, as ImmutableMap.Builder makes
 * RegularImmutableMap.
 */
public abstract class d_2<K, V> extends AbstractMap<K, V> {
    @Override
    public abstract V get(Object key);

    /** Guava's Hashing.smear: spreads a hash code over the bits a small table's mask keeps. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static final class a_2<K, V> {
        private Object[] keysAndValues;
        private int size;

        public a_2(int expectedSize) {
            keysAndValues = new Object[2 * Math.max(expectedSize, 1)];
        }

        public a_2<K, V> b(K key, V value) {
            if (2 * size + 2 > keysAndValues.length) keysAndValues = Arrays.copyOf(keysAndValues, 4 * size + 2);
            keysAndValues[2 * size] = java.util.Objects.requireNonNull(key);
            keysAndValues[2 * size + 1] = java.util.Objects.requireNonNull(value);
            size++;
            return this;
        }

        /** Lays the keys out in an open-addressing table of key positions, as g_2.get probes it. */
        public d_2<K, V> a() {
            if (size <= 1) return new g_2<>(null, keysAndValues, size);
            int tableSize = Integer.highestOneBit(2 * size - 1) << 1;
            int mask = tableSize - 1;
            boolean small = 2 * size <= 255;
            byte[] bytes = small ? new byte[tableSize] : null;
            int[] ints = small ? null : new int[tableSize];
            if (small) Arrays.fill(bytes, (byte) 255); else Arrays.fill(ints, -1);
            for (int i = 0; i < size; i++) {
                Object key = keysAndValues[2 * i];
                for (int slot = smear(key.hashCode()) & mask; ; slot = (slot + 1) & mask) {
                    int index = small ? bytes[slot] & 255 : ints[slot];
                    if (index == (small ? 255 : -1)) {
                        if (small) bytes[slot] = (byte) (2 * i); else ints[slot] = 2 * i;
                        break;
                    }
                    if (key.equals(keysAndValues[index])) throw new IllegalArgumentException("Multiple entries with same key: " + key);
                }
            }
            return new g_2<>(small ? bytes : ints, keysAndValues, size);
        }
    }
}
