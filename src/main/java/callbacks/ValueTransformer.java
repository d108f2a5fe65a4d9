/*
 * Callback type that maps one input value to one result value.
 */
package callbacks;

public interface ValueTransformer<P1, R> {
    R apply(P1 member1);
}
