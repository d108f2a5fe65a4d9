// Stand-in for an interstitial task.
package k6;

public class InterstitialTask {
    public void run() {
    }
}
