// Stand-in for Guava's AbstractFuture: holds a value that is set at most once.
package app.protocol;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ResultFuture<V> {
    /** Compare-and-set on a future's value. */
    public static final class AtomicHelper {
        @SuppressWarnings("rawtypes")
        private static final AtomicReferenceFieldUpdater<ResultFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(ResultFuture.class, Object.class, "value");

        public boolean casValue(ResultFuture<?> future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    /** Stored as the value when the future is set to null. */
    public static final Object NULL_VALUE = new Object();

    volatile Object value;

    /** Nothing waits on or listens to these futures, so there is nothing to release. */
    public static void complete(ResultFuture<?> future) {
    }
}
