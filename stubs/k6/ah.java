// Stand-in for an app-state listener.
package k6;

public class ah {
    public void E(boolean foreground) {
    }
}
