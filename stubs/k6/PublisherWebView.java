// Stand-in for the publisher web view.
package k6;

public class PublisherWebView {
    public void dispatchEvent(String json) {
    }
}
