// Stand-in for an ad web view delegate.
package k6;

public class AdWebViewDelegate {
    public void update() {
    }

    public void setOwner(AdControllerOwner owner) {
    }

    public zo getWebViewValue() {
        return null;
    }
}
