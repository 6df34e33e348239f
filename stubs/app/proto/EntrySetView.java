package app.proto;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for AdMob's shaded protobuf SmallSortedMap.EntrySet, which no registry serves here (protobuf-javalite's is package-private): the array entries in key order, then the overflow entries, read-only. */
public final class EntrySetView extends AbstractSet {
    public final SortedArrayMap map;

    public EntrySetView(SortedArrayMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int index = -1;
            Iterator overflow;

            @Override
            public boolean hasNext() {
                return index + 1 < map.entryList.size() || overflow().hasNext();
            }

            @Override
            public Object next() {
                if (index + 1 < map.entryList.size()) {
                    return map.entryList.get(++index);
                }
                return overflow().next();
            }

            private Iterator overflow() {
                if (overflow == null) {
                    overflow = map.overflowMap.entrySet().iterator();
                }
                return overflow;
            }
        };
    }
}
