// Stand-in for protobuf's ProtobufList: a list that can be made immutable, with mutable copies.
package app.protocol;

import java.util.AbstractList;
import java.util.ArrayList;

public class ProtoList<E> extends AbstractList<E> {
    private final ArrayList<E> items;
    private boolean modifiable = true;

    public ProtoList(ArrayList<E> items) {
        this.items = items;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public void makeImmutable() {
        modifiable = false;
    }

    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is raised to that size here, whereas protobuf's
        // ProtobufArrayList throws IllegalArgumentException.
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new ProtoList<>(copy);
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        checkModifiable();
        items.add(index, element);
    }

    @Override
    public E set(int index, E element) {
        checkModifiable();
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        checkModifiable();
        return items.remove(index);
    }
}
