// Stand-in for Guava's ImmutableList: a read-only list that copies itself into arrays.
package app.protocol;

import java.util.AbstractList;

public abstract class ImmutableList<E> extends AbstractList<E> {
    /** Copies the elements into dst from offset on; returns the offset after the last one. */
    public int copyIntoArray(Object[] dst, int offset) {
        for (int i = 0; i < size(); i++) {
            dst[offset++] = get(i);
        }
        return offset;
    }
}
