// Stand-in for an app-state listener.
package k6;

public class AppStateListener {
    public void onAppStateChanged(boolean foreground) {
    }
}
