/*
 * Map that keeps up to maxSize entries in an ascending list searched by binary search and spills
 * larger keys into a TreeMap. The list always holds the smallest keys: putEntry moves the list's
 * last entry to the overflow map when the list is full, and removeEntryAt refills the list from
 * the smallest overflow entry. Lookups try the list first, then the overflow map. After
 * makeImmutable, put, remove, clear and their helpers throw through checkMutable.
 */
package app.proto;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SortedArrayMap extends AbstractMap {
    public static final int DEFAULT_SIZE;
    public boolean isImmutable;
    public volatile EntrySetView entrySetCache;
    /**
     * Capacity of the list; a key whose insertion point is at or past it goes to the overflow map.
     */
    public final int maxSize;
    /**
     * Ascending by key; starts as an empty immutable list and becomes an ArrayList on the first
     * insert.
     */
    public List entryList;
    public Map descendingOverflowMap = Collections.emptyMap();
    /**
     * Holds only keys above every list key; stays Collections.emptyMap until the first spill.
     */
    public Map overflowMap = Collections.emptyMap();

    static {
        DEFAULT_SIZE = 0;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return removeEntryAt(indexOfKey);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        // A key missing from the list can only be in the overflow map; the empty check skips that
        // lookup.
        return this.overflowMap.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflowMap.size() + this.entryList.size();
    }

    public SortedArrayMap(int i) {
        this.maxSize = i;
        this.entryList = Collections.emptyList();
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return ((SortedEntry) this.entryList.get(indexOfKey)).setValue(obj);
        }
        checkMutable();
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxSize);
        }
        // Turns indexOfKey's negative result back into an insertion point. With maxSize 2 and keys
        // [1,3], putting 5 gives -3, so i is 2 and the key goes to overflow; putting 2 gives i =
        // 1, 3 moves to overflow and the list becomes [1,2].
        int i = -(indexOfKey + 1);
        if (i >= this.maxSize) {
            return ensureOverflowMap().put(comparable, obj);
        }
        int size = this.entryList.size();
        int i2 = this.maxSize;
        if (size == i2) {
            // A full list gives up its largest entry, which keeps every overflow key above the
            // list keys.
            SortedEntry lastEntry = (SortedEntry) this.entryList.remove(i2 - 1);
            ensureOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        this.entryList.add(i, new SortedEntry(this, comparable, obj));
        return null;
    }

    public final int indexOfKey(Comparable comparable) {
        int i;
        int size = this.entryList.size();
        int i3 = size - 1;
        // The last key is checked first, so inserts in ascending order cost one comparison; a
        // larger key returns -(size+1), the append position.
        if (i3 >= 0) {
            int compareTo = comparable.compareTo(((SortedEntry) this.entryList.get(i3)).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return i3;
            }
        }
        // Binary search; a miss returns -(insertion point + 1). For keys [10,20,30] and key 25:
        // mid 1 sets low to 2, mid 2 sets high to 1, result -3, insertion point 2.
        int i4 = 0;
        while (i4 <= i3) {
            i = (i4 + i3) / 2;
            int compareTo2 = comparable.compareTo(((SortedEntry) this.entryList.get(i)).key);
            if (compareTo2 < 0) {
                i3 = i - 1;
            } else if (compareTo2 <= 0) {
                return i;
            } else {
                i4 = i + 1;
            }
        }
        return -(i4 + 1);
    }

    /**
     * A second call does nothing. Empty overflow maps become emptyMap and others get read-only
     * wrappers before the flag is set.
     */
    public void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        this.overflowMap = this.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowMap);
        this.descendingOverflowMap = this.descendingOverflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflowMap);
        this.isImmutable = true;
    }

    public final int getNumArrayEntries() {
        return this.entryList.size();
    }

    /**
     * The index must be below getNumArrayEntries, and entries come in ascending key order.
     */
    public final Map.Entry getArrayEntryAt(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    public final Object removeEntryAt(int i) {
        checkMutable();
        Object obj = ((SortedEntry) this.entryList.remove(i)).value;
        if (!this.overflowMap.isEmpty()) {
            // Moves the smallest overflow entry to the end of the list, where it sorts last. For
            // example, list [1,2] with overflow {3,5} loses 1 and becomes [2,3], with {5} left.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            List list = this.entryList;
            Map.Entry entry = (Map.Entry) it.next();
            list.add(new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return indexOfKey(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this);
        }
        return this.entrySetCache;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        Object entrySet;
        Object entrySet2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap other = (SortedArrayMap) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int size2 = this.entryList.size();
        // With equal list lengths, equal maps line up entry by entry. If there is no overflow the
        // maps are equal; otherwise the overflow maps decide. Unequal lengths fall back to
        // comparing entry sets.
        if (size2 == other.entryList.size()) {
            for (int i = 0; i < size2; i++) {
                if (!((SortedEntry) this.entryList.get(i)).equals((SortedEntry) other.entryList.get(i))) {
                    return false;
                }
            }
            if (size2 == size) {
                return true;
            }
            entrySet = this.overflowMap;
            entrySet2 = other.overflowMap;
        } else {
            entrySet = entrySet();
            entrySet2 = other.entrySet();
        }
        return entrySet.equals(entrySet2);
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // The instanceof test tells the initial emptyMap from an emptied TreeMap, so an existing
        // TreeMap and its descending view are reused.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            TreeMap treeMap2 = (TreeMap) treeMap;
            this.descendingOverflowMap = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return ((SortedEntry) this.entryList.get(indexOfKey)).value;
        }
        return this.overflowMap.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int size = this.entryList.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((SortedEntry) this.entryList.get(i2)).hashCode();
        }
        // Adds the overflow map's hash only when it has entries.
        return this.overflowMap.size() > 0 ? i + this.overflowMap.hashCode() : i;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }
}
