// Stand-in for the cast SDK's media info: the content id, stream type, content type, metadata, duration and tracks.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public final String contentId;
    public int z;
    public String A;
    public MediaMetadata B;
    public long C;
    public List<MediaTrack> D;
    public final Writer Q = new Writer(this);

    /** The writer that fills in the fields of its media info. */
    public static class Writer {
        public final MediaInfo this$0;

        Writer(MediaInfo info) {
            this$0 = info;
        }
    }

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long duration,
                     List<MediaTrack> tracks, Object textTrackStyle, String customData, Object adBreaks,
                     Object adBreakClips, String entity, Object vastRequest, long startAbsoluteTime,
                     String atvEntity, String contentUrl, String hlsSegmentFormat, String hlsVideoSegmentFormat) {
        this.contentId = contentId;
        this.z = streamType;
        this.A = contentType;
        this.B = metadata;
        this.C = duration;
        this.D = tracks;
    }
}
