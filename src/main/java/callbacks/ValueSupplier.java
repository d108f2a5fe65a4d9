/*
 * Callback type that produces a value of type R without taking any input.
 */
package callbacks;

public interface ValueSupplier<R> {
    R get();
}
