// Stand-in for the cast SDK's MediaLoadRequestData: one media item and how to play it.
package com.google.android.gms.cast;

public class MediaLoadRequestData {
    public final MediaInfo media;

    public MediaLoadRequestData(MediaInfo media, Object queueData, boolean autoplay, long currentTime, double playbackRate,
                                long[] activeTrackIds, Object customData, String credentials, String credentialsType,
                                String atvCredentials, String atvCredentialsType, long requestId) {
        // Only the media is kept here, while the cast SDK keeps every argument.
        this.media = media;
    }
}
