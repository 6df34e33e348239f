package app.proto;

import com.google.protobuf.Internal;

/** Stand-in for AdMob's shaded protobuf IntArrayList and its emptyList(), which no registry serves here (protobuf-javalite's is package-private). */
public final class EmptyList extends RepeatedField<Integer> implements Internal.IntList {
    public static final EmptyList EMPTY = new EmptyList(0);

    static {
        EMPTY.makeImmutable();
    }

    public EmptyList(int capacity) {
        super(capacity);
    }

    @Override public int getInt(int index) { return get(index); }
    @Override public void addInt(int value) { add(value); }
    @Override public int setInt(int index, int value) { return set(index, value); }

    @Override
    public EmptyList mutableCopyWithCapacity(int capacity) {
        EmptyList copy = new EmptyList(Math.max(capacity, size()));
        copy.elements.addAll(elements);
        return copy;
    }
}
