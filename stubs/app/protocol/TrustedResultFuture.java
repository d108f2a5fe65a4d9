// Stand-in for Guava's AbstractFuture.TrustedFuture.
package app.protocol;

public abstract class TrustedResultFuture<V> extends ResultFuture<V> {
}
