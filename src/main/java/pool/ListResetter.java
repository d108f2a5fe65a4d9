/*
 * Resetter that empties a pooled List; any other object type fails the cast.
 */
package pool;

import java.util.List;

public class ListResetter implements Pools.Resetter {
    @Override
    public void reset(Object o) {
        ((List<?>)o).clear();
    }
}
