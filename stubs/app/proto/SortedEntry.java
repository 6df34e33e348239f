package app.proto;

import java.util.Map;
import java.util.Objects;

/** Stand-in for AdMob's shaded protobuf SmallSortedMap.Entry, which no registry serves here (protobuf-javalite's is package-private): one key and value kept in the map's sorted array. */
public final class SortedEntry implements Map.Entry, Comparable<SortedEntry> {
    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    public SortedEntry(SortedArrayMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override public Object getKey() { return key; }
    @Override public Object getValue() { return value; }
    @Override public int compareTo(SortedEntry other) { return key.compareTo(other.key); }

    @Override
    public Object setValue(Object newValue) {
        map.checkMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey()) && Objects.equals(value, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
