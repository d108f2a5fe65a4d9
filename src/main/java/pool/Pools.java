/*
 * Builds object pools that fall back to an allocator when they have nothing to give and keep a
 * Poolable's inPool flag in step with acquire and release. ResettingPool wraps another ObjectPool
 * and passes each released object through a Resetter first. createPool pairs a fixed-size pool
 * with the no-op resetter.
 */
package pool;

import android.util.Log;

import objectpool.FixedSizePool;
import objectpool.ObjectPool;

public final class Pools {
    /**
     * Leaves objects unchanged; createPool uses it.
     */
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(Object o) {
        }
    };

    public interface Resetter<T> {
        void reset(T obj);
    }

    /*
     * Pool wrapper that marks the pool state of a Poolable instance and
     * resets the instance when it's added to the pool.
     */
    public static final class ResettingPool<T> implements ObjectPool<T> {

        public final Allocator<T> allocator;
        public final ObjectPool<T> pool;
        public final Resetter<T> resetter;

        public ResettingPool(ObjectPool<T> pool, Allocator<T> allocator, Resetter<T> resetter) {
            this.pool = pool;
            this.allocator = allocator;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // When the wrapped pool returns null, a new object comes from the allocator. Priority
            // 2 is Log.VERBOSE, so creation is logged only when verbose logging is on for the tag.
            T result = pool.acquire();
            if (result == null) {
                result = allocator.create();

                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // Poolable objects must return a PoolableState.DefaultState, or the cast throws.
            // inPool is cleared whether the object was reused or newly created.
            if (result instanceof Poolable) {
                ((PoolableState.DefaultState) ((Poolable) result).getPoolState()).inPool = false;
            }

            return result;
        }

        @Override
        public boolean release(T instance) {
            // The object is flagged and reset before the wrapped pool sees it, and the wrapped
            // pool's result is returned unchanged.
            if (instance instanceof Poolable) {
                ((PoolableState.DefaultState) ((Poolable) instance).getPoolState()).inPool = true;

            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public interface Poolable {
        public PoolableState getPoolState();
    }

    public interface Allocator<T> {
        public T create();
    }

    public static <T extends Poolable> ObjectPool<T> createPool(int capacity, Allocator<T> allocator) {
        // The raw type lets the Object resetter serve any T.
        Resetter resetter = noOpResetter;
        return new ResettingPool<T>(new FixedSizePool<>(capacity), allocator, resetter);
    }
}
