package app.proto;

import java.util.AbstractSet;

/** Stand-in for AdMob's shaded Guava ImmutableSet, which no registry serves here (Guava's own cannot be subclassed outside its package): a read-only set with a cached list view. */
public abstract class ImmutableSet extends AbstractSet {
    private transient ImmutableList asList;

    public ImmutableList asList() {
        ImmutableList list = asList;
        return list != null ? list : (asList = createAsList());
    }

    public ImmutableList createAsList() {
        return ImmutableList.fromArray(toArray(), size());
    }

    /** Copies the elements into the array from index 0 and returns how many were copied. */
    public abstract int e(Object[] array);

    public abstract ArrayIterator z_3();
}
