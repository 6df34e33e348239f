package la;

import java.util.AbstractMap;
import java.util.Arrays;

/**
 * Stand-in for Guava's ImmutableMap as the first commit's la/RegularImmutableMap extends it: the
 * served guava keeps ImmutableMap's constructor, its abstract members and Hashing.smear
 * package-private, so no class outside com.google.common.collect can extend it. Read-only:
 * AbstractMap's put and remove throw. Its Builder makes the first commit's RegularImmutableMap, as
 * Guava's ImmutableMap.Builder makes Guava's RegularImmutableMap.
 */
public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
    @Override
    public abstract V get(Object key);

    /** Guava's Hashing.smear: spreads a hash code over the bits a small table's mask keeps. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static final class Builder<K, V> {
        private Object[] keysAndValues;
        private int size;

        public Builder(int expectedSize) {
            keysAndValues = new Object[2 * Math.max(expectedSize, 1)];
        }

        public Builder<K, V> put(K key, V value) {
            if (2 * size + 2 > keysAndValues.length) keysAndValues = Arrays.copyOf(keysAndValues, 4 * size + 2);
            keysAndValues[2 * size] = java.util.Objects.requireNonNull(key);
            keysAndValues[2 * size + 1] = java.util.Objects.requireNonNull(value);
            size++;
            return this;
        }

        /** Lays the keys out in an open-addressing table of key positions, as RegularImmutableMap.get probes it. */
        public ImmutableMap<K, V> build() {
            if (size <= 1) return new RegularImmutableMap<>(null, keysAndValues, size);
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
            return new RegularImmutableMap<>(small ? bytes : ints, keysAndValues, size);
        }
    }
}
