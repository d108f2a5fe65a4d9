// Stand-in for an ad callback that notifies listeners.
package k6;

public interface NotifyCallback {
    void notifyListeners();
}
