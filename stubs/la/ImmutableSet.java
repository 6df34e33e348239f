package la;

import java.util.AbstractSet;

/**
 * Stand-in for Guava's ImmutableSet as la/RegularImmutableMap's key and entry sets extend it (its constructor and
 * copyIntoArray are package-private in the served guava): p caches the list that t() returns.
 */
public abstract class ImmutableSet<E> extends AbstractSet<E> {
    public transient ImmutableList<E> p;

    @Override
    public abstract UnmodifiableListIterator<E> iterator();

    /** Copies the elements into the array from index 0 and returns how many were copied. */
    public abstract int e(Object[] array);

    public ImmutableList<E> t() {
        ImmutableList<E> list = this.p;
        if (list == null) {
            list = createAsList();
            this.p = list;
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
