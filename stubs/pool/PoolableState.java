// Stand-in for Glide's StateVerifier: records whether a pooled object is in its pool.
package pool;

public abstract class PoolableState {
    /** The only state kind: a plain in-pool flag. */
    public static final class DefaultState extends PoolableState {
        public volatile boolean inPool;
    }
}
