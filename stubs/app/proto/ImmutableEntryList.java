package app.proto;

import java.util.AbstractMap;

/** Stand-in for the list view that AdMob's shaded Guava RegularImmutableMap.EntrySet makes, which no registry serves here: entry i pairs key 2i with value 2i+1. */
public final class ImmutableEntryList extends ImmutableList {
    public final ImmutableEntrySet set;

    public ImmutableEntryList(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        if (index >= set.size) {
            throw new IndexOutOfBoundsException(index + " >= " + set.size);
        }
        return new AbstractMap.SimpleImmutableEntry(set.entries[2 * index], set.entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return set.size;
    }
}
