// Stand-in for the cast SDK's media queue item: media, item id, autoplay, start time, playback and preload durations.
package m5;

import com.google.android.gms.cast.MediaInfo;

public class m_2 {
    public final MediaInfo y;
    public final double B, C, D;

    public m_2(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
               double preloadTime, long[] activeTrackIds, Object customData) {
        this.y = media;
        this.B = startTime;
        this.C = playbackDuration;
        this.D = preloadTime;
    }
}
