package app.proto;

/** Stand-in for AdMob's shaded Guava Iterators.singletonIterator, which no registry serves here: yields one element once. */
public final class SingleElementIterator extends SequenceIterator {
    public SingleElementIterator(Object element) {
        super(ImmutableList.fromArray(new Object[] {element}, 1), 0);
    }
}
