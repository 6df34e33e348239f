/*
 * Base for iterators that produce bytes: subclasses supply nextByte, next returns that byte boxed,
 * and remove always throws UnsupportedOperationException.
 */
package app.proto;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator {
    public final int position;

    @Override // java.util.Iterator
    public final void remove() {
        int i = this.position;
        throw new UnsupportedOperationException();
    }

    public ArrayIterator(int i) {
        this.position = i;
    }

    public abstract byte nextByte();

    @Override // java.util.Iterator
    public Object next() {
        return nextByte();
    }
}
