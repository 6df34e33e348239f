/*
 * Base class for list iterators that can move and read but never change their list. The three
 * mutating methods are final and throw, so subclasses supply only the moving and reading methods.
 */
package la;

import java.util.ListIterator;

/**
 * Read-only list iterator. add, remove and set always throw UnsupportedOperationException.
 */
public abstract class UnmodifiableListIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
