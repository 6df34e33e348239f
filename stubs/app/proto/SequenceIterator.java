package app.proto;

import java.util.NoSuchElementException;

/** Stand-in for AdMob's shaded Guava AbstractIndexedListIterator, which no registry serves here: walks an ImmutableList by index. */
public class SequenceIterator extends ArrayIterator {
    private final ImmutableList list;
    private int index;

    public SequenceIterator(ImmutableList list, int index) {
        super(index);
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public byte nextByte() {
        return (Byte) next();
    }
}
