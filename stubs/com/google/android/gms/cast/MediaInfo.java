// Stand-in for the cast SDK's media info: the content id, stream type, content type, metadata, duration and tracks.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public final String contentId;
    public int streamType;
    public String contentType;
    public MediaMetadata metadata;
    public long streamDuration;
    public List<MediaTrack> mediaTracks;

    /**
     * Keeps only the first six arguments, while the cast SDK's MediaInfo also stores the rest,
     * such as ad breaks.
     */
    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long duration,
                     List<MediaTrack> tracks, Object textTrackStyle, String customData, Object adBreaks,
                     Object adBreakClips, String entity, Object vastRequest, long startAbsoluteTime,
                     String atvEntity, String contentUrl, String hlsSegmentFormat, String hlsVideoSegmentFormat) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = duration;
        this.mediaTracks = tracks;
    }
}
