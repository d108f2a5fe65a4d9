// Stand-in for the ad video container: holds its listener.
package ads;

public class VideoContainer {
    public VideoListener listener;
}
