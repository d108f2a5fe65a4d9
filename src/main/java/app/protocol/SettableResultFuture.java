/*
 * Future whose value is set once through trySet.
 */
package app.protocol;

public final class SettableResultFuture<V> extends TrustedResultFuture<V> {
  public final boolean trySet(V v) {
    // Null becomes a sentinel because the compare-and-set treats a null slot as unset, so only the
    // first successful call wins.
    Object valueToSet = v == null ? ResultFuture.NULL_VALUE : v;
    boolean result;
    if (ResultFuture.ATOMIC_HELPER.casValue(this, null, valueToSet)) {
      ResultFuture.complete(this);
      result = true;
    } else {
      result = false;
    }
    return result;
  }
}
