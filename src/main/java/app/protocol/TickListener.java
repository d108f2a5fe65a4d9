/*
 * Listener base whose subclasses receive each tick value through onTick.
 */
package app.protocol;

import listener.ListenerBase;

public abstract class TickListener extends ListenerBase {
  public abstract void onTick(long tick);
}
