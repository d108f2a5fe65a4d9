// Stand-in for the player's media loader: its sample buffers and the holder of its parser and input.
package ads;

import common.ComponentHolder;

public class MediaLoader implements ReleaseCallback {
    public SampleBuffer[] sampleBuffers;
    public final ComponentHolder parserHolder = new ComponentHolder();
}
