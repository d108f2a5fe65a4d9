// Stand-in for the publisher web view.
package k6;

public class yw {
    public void y(String json) {
    }
}
