/*
 * Key-set view that checks membership against the map and iterates, copies and lists through the
 * stored ImmutableList of keys; asList hands back that list itself.
 */
package app.proto;

import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public ImmutableKeySet(ImmutableMap immutableMap, ImmutableList immutableList) {
        this.map = immutableMap;
        this.list = immutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final int e(Object[] array) {
        return this.list.e(array);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The count comes from the map, which must be a RegularImmutableMap or the cast throws.
        return ((RegularImmutableMap) this.map).size;
    }

    @Override
    public final ImmutableList asList() {
        return this.list;
    }

    @Override
    public final ArrayIterator z_3() {
        return this.list.listIterator(0);
    }
}
