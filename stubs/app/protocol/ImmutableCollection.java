// Stand-in for Guava's ImmutableCollection: a read-only collection with a cached list view.
package app.protocol;

import java.util.AbstractCollection;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    public transient ImmutableList<E> asList;

    /** Copies the elements into dst from offset on; returns the offset after the last one. */
    public abstract int copyIntoArray(Object[] dst, int offset);
}
