package app.proto;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Stand-in for AdMob's shaded Guava ImmutableList, which no registry serves here (Guava's own cannot be subclassed outside its package): a read-only indexed sequence. */
public abstract class ImmutableList extends AbstractCollection {
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator(fromArray(new Object[0], 0), 0);

    public abstract Object get(int index);

    public static ImmutableList fromArray(Object[] elements, int size) {
        return new ImmutableList() {
            @Override public Object get(int index) {
                if (index >= size) throw new IndexOutOfBoundsException(index + " >= " + size);
                return elements[index];
            }
            @Override public int size() { return size; }
        };
    }

    /** Copies the elements into the array from index 0 and returns how many were copied. */
    public int e(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    public SequenceIterator listIterator(int index) {
        return new SequenceIterator(this, index);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }
}
