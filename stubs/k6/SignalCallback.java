// Stand-in for an ad signal callback.
package k6;

public interface SignalCallback {
    void onSignal(e4_2 signal);
}
