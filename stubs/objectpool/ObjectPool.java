// Stand-in for androidx.core.util.Pools.Pool: hands out and takes back instances.
package objectpool;

public interface ObjectPool<T> {
    /** An instance from the pool, or null when it is empty. */
    T acquire();

    /** False when the pool does not take the instance. */
    boolean release(T instance);
}
