/*
 * StatusSource implementation exposing a header, a count and a readiness flag through final
 * accessors.
 */
package app.protocol;

public final class StatusReport implements StatusSource {

  @Override
  public final StatusHeader getHeader() {
    throw null;
  }

  @Override
  public final int getCount() {
    throw null;
  }

  @Override
  public final boolean isReady() {
    throw null;
  }
}
