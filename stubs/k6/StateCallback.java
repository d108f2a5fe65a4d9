// Stand-in for an ad state-change callback.
package k6;

public interface StateCallback {
    void onStateChanged();
}
