// Stand-in for androidx.core.util.Pools.SimplePool: holds up to its capacity and refuses more.
package objectpool;

import java.util.ArrayDeque;

public class FixedSizePool<T> implements ObjectPool<T> {
    private final ArrayDeque<T> pooled = new ArrayDeque<>();
    private final int capacity;

    public FixedSizePool(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public synchronized T acquire() {
        return pooled.pollLast();
    }

    /**
     * Takes an instance that is already pooled, unlike SimplePool, which throws for one.
     */
    @Override
    public synchronized boolean release(T instance) {
        if (pooled.size() >= capacity) {
            return false;
        }
        pooled.addLast(instance);
        return true;
    }
}
