// Stand-in for the cast SDK's MediaQueueItem: media, item id, autoplay, start time, playback and preload durations.
package com.google.android.gms.cast;

public class MediaQueueItem {
    public final MediaInfo media;
    public final double startTime, playbackDuration, preloadTime;

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
                          double preloadTime, long[] activeTrackIds, Object customData) {
        // Item id, autoplay and active tracks are dropped here, while the cast SDK keeps them.
        this.media = media;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
    }
}
