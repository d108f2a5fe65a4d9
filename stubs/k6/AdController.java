// Stand-in for an ad controller.
package k6;

public class AdController {
    public AdWebViewDelegate webViewDelegate;

    public void finish() {
    }

    public void start() {
    }
}
