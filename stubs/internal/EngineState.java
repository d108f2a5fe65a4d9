// Stand-in for the ad engine state under its lock.
package internal;

public class EngineState {
    public final Object lock = new Object();
    public int state;
}
