// Stand-in for the ad video view: events go nowhere.
package ads;

public class AdVideoView extends VideoListener {
    public static int instanceCount;

    public void dispatchEvent(String event, String[] args) {
    }

    public void refresh() {
    }
}
