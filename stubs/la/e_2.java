package la;

import java.util.AbstractSet;

/**
 * Stand-in for Guava's ImmutableSet as la/g_2's key and entry sets extend it (its constructor and
 * copyIntoArray are package-private in the served guava): p caches the list that t() returns.
 */
public abstract class e_2<E> extends AbstractSet<E> {
    public transient c_2<E> p;

    @Override
    public abstract h_2<E> iterator();

    /** Copies the elements into the array from index 0 and returns how many were copied. */
    public abstract int e(Object[] array);

    public c_2<E> t() {
        c_2<E> list = this.p;
        if (list == null) {
            list = z();
            this.p = list;
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public c_2<E> z() {
        Object[] elements = toArray();
        return new c_2<E>() {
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
