/*
 * Callback type that merges two typed inputs into one result.
 */
package callbacks;

public interface ValueCombiner<P1, P2, R> {
    R combine(P1 member1, P2 member2);
}
