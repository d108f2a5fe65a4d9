// Stand-in for an ad controller owner: the controller and its listeners.
package k6;

public class AdControllerOwner {
    public AdControllerOwner listeners;
    public AdController controller;

    public void addListener(AdControllerListener listener) {
    }
}
