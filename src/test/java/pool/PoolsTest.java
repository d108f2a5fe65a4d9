/*
 * Checks Pools.ResettingPool over a FixedSizePool of capacity 1, with a counting factory and
 * ListResetter: acquire hands back a released item before creating a new one, release empties the
 * list and sets inPool, and a release that does not fit returns false while the item is still
 * reset and marked.
 */
package pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import objectpool.FixedSizePool;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {
    /** A pooled list that carries its pool state. */
    static final class Item extends ArrayList<String> implements Pools.Poolable {
        /**
         * The state the pool flips on release and acquire.
         */
        final PoolableState.DefaultState state = new PoolableState.DefaultState();

        @Override
        public PoolableState getPoolState() {
            return state;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void resettingPoolAllocatesMarksResetsAndRefusesWhenFull() {
        // An array, so the factory lambda can count creations.
        int[] created = {0};
        Pools.ResettingPool<Item> pool = new Pools.ResettingPool<>(new FixedSizePool<>(1), () -> {
            created[0]++;
            return new Item();
        }, new ListResetter());

        Item first = pool.acquire();
        assertEquals(1, created[0]);
        assertFalse(first.state.inPool);
        first.add("data");
        assertTrue(pool.release(first));
        assertTrue(first.state.inPool);
        assertTrue(first.isEmpty());

        // Served from the pool, so the factory count stays at 1.
        assertSame(first, pool.acquire());
        assertFalse(first.state.inPool);
        Item second = pool.acquire();
        assertEquals(2, created[0]);
        assertNotSame(first, second);

        assertTrue(pool.release(first));
        second.add("data");
        // The pool already holds first and has room for one, so this release is refused.
        assertFalse(pool.release(second));
        assertTrue(second.state.inPool);
        assertTrue(second.isEmpty());
    }
}
