package app.proto;

import java.util.Set;

/** Stand-in for AdMob's shaded Guava RegularImmutableMap, which no registry serves here: keys and values alternate in one array. */
public final class RegularImmutableMap extends ImmutableMap {
    public final Object[] alternatingKeysAndValues;
    public final int size;

    public RegularImmutableMap(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        // Scans the first size pairs in order, where Guava normally looks the key up in a hash
        // table.
        for (int i = 0; key != null && i < size; i++) {
            if (key.equals(alternatingKeysAndValues[2 * i])) {
                return alternatingKeysAndValues[2 * i + 1];
            }
        }
        return null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return new ImmutableEntrySet(this, alternatingKeysAndValues, size);
    }

    @Override
    public Set keySet() {
        Object[] keys = new Object[size];
        for (int i = 0; i < size; i++) {
            keys[i] = alternatingKeysAndValues[2 * i];
        }
        return new ImmutableKeySet(this, ImmutableList.fromArray(keys, size));
    }
}
