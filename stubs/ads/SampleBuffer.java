// Stand-in for the player's sample queue buffer: queued samples, upstream format and DRM session.
package ads;

import java.util.ArrayList;
import java.util.List;

public class SampleBuffer {
    public final List<byte[]> samples = new ArrayList<>();
    public StreamFormat upstreamFormat;
    public Object session;
    public Object sessionData;

    /** Drops queued samples, and the upstream format too when asked. */
    public void reset(boolean resetUpstreamFormat) {
        samples.clear();
        if (resetUpstreamFormat) {
            upstreamFormat = null;
        }
    }
}
