/*
 * Immutable set of exactly one element. Membership, hashing and text all delegate to the element,
 * so a null element makes those methods throw NullPointerException.
 */
package app.proto;

import java.util.Iterator;

public final class SingletonList extends ImmutableSet {
    public final transient Object element;

    @Override
    public final ImmutableList createAsList() {
        Object obj = this.element;
        SequenceIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        Object[] objArr = {obj};
        // Runs once, for index 0, before ImmutableList.fromArray wraps the one-slot array.
        for (int i = 0; i < 1; i++) {
            ElementChecks.checkElementNotNull(objArr[i], i);
        }
        return ImmutableList.fromArray(objArr, 1);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }

    public SingletonList(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int e(Object[] objArr) {
        // Writes the element into slot 0 and returns 1, the count written, so the array needs at
        // least one slot.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        Object obj = this.element;
        // Each call builds a new SingleElementIterator, as z_3 also does.
        return new SingleElementIterator(obj);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final ArrayIterator z_3() {
        Object obj = this.element;
        return new SingleElementIterator(obj);
    }
}
