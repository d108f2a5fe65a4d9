// Stand-in for the cast SDK's media load request: one media item and how to play it.
package m5;

import com.google.android.gms.cast.MediaInfo;

public class i_2 {
    public final MediaInfo media;

    public i_2(MediaInfo media, Object queueData, boolean autoplay, long currentTime, double playbackRate,
               long[] activeTrackIds, Object customData, String credentials, String credentialsType,
               String atvCredentials, String atvCredentialsType, long requestId) {
        this.media = media;
    }
}
