// Stand-in for an ad controller listener.
package k6;

public class AdControllerListener {
    public AdControllerListener(AdController controller, AdControllerOwner owner, AdControllerOwner listeners) {
    }
}
