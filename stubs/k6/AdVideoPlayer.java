// Stand-in for an ad player.
package k6;

public class AdVideoPlayer extends AdPlayer {
    public void stop() {
    }

    public void release() {
    }
}
