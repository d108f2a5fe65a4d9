// Stand-in for an interstitial task.
package k6;

public class kt0 {
    public void g() {
    }
}
