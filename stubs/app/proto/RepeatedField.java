package app.proto;

import com.google.protobuf.Internal;
import java.util.AbstractList;
import java.util.ArrayList;

/** Stand-in for AdMob's shaded protobuf ProtobufArrayList, which no registry serves here (protobuf-javalite's is package-private): a list that refuses changes once made immutable. */
public class RepeatedField<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    final ArrayList<E> elements;
    private boolean modifiable = true;

    public RepeatedField(int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    @Override public E get(int index) { return elements.get(index); }
    @Override public int size() { return elements.size(); }
    @Override public void add(int index, E element) { ensureModifiable(); elements.add(index, element); modCount++; }
    @Override public E set(int index, E element) { ensureModifiable(); return elements.set(index, element); }
    @Override public E remove(int index) { ensureModifiable(); modCount++; return elements.remove(index); }
    @Override public void makeImmutable() { modifiable = false; }
    @Override public boolean isModifiable() { return modifiable; }

    @Override
    public RepeatedField<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is raised to the size here, unlike protobuf's
        // ProtobufArrayList, which throws IllegalArgumentException.
        RepeatedField<E> copy = new RepeatedField<>(Math.max(capacity, size()));
        copy.elements.addAll(elements);
        return copy;
    }

    void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
