package la;

import java.util.AbstractSet;

/**
 * Stand-in for Guava's ImmutableSet as la/RegularImmutableMap's key and entry sets extend it (its constructor and
 * copyIntoArray are package-private in the served guava): asList caches the list that asList() returns.
 */
public abstract class ImmutableSet<E> extends AbstractSet<E> {
    public transient ImmutableList<E> asList;

    @Override
    public abstract UnmodifiableListIterator<E> iterator();

    /** Copies the elements into the array from index 0 and returns how many were copied. */
    public abstract int copyIntoArray(Object[] array);

    public ImmutableList<E> asList() {
        ImmutableList<E> list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public ImmutableList<E> createAsList() {
        Object[] elements = toArray();
        return new ImmutableList<E>() {
            @Override
            public int size() {
                return elements.length;
            }

            @Override
            public E get(int i) {
                return (E) elements[i];
            }
        };
    }
}
