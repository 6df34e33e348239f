/*
 * Entry-set view of an ImmutableMap that answers membership by looking keys up in the map and
 * iterates through the list from createAsList, which wraps this set in an ImmutableEntryList. The
 * entry array and its count arrive separately, and size reports the count rather than the array
 * length.
 */
package app.proto;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap immutableMap, Object[] entries, int size) {
        this.map = immutableMap;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final ImmutableList createAsList() {
        return new ImmutableEntryList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-entries are never members; an entry matches only when the map holds an equal
        // non-null value for its key, so an entry with a null value is always absent.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final int e(Object[] array) {
        return asList().e(array);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ArrayIterator z_3() {
        return asList().listIterator(0);
    }
}
