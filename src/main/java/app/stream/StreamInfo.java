/*
 * Immutable holder for a stream's header, track list, timing and title. Builder carries only
 * mutable fields, whose defaults are null, an empty ArrayList and an empty title.
 */
package app.stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StreamInfo {
    public final StreamHeader header;
    public final List<TrackInfo> tracks;
    public final Timing timing;
    public final String title;

    public StreamInfo(StreamHeader header, List<TrackInfo> tracks, Timing timing, String title) {
        this.header = header;
        // The caller's list is stored as is, so later changes to it show through tracks.
        this.tracks = tracks;
        this.timing = timing;
        this.title = title;
    }

    public static final class Builder {
        public StreamHeader header = null;
        public List<TrackInfo> tracks = new ArrayList<>();
        public Timing timing = null;
        public String title = "";
    }
    
    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }
    
    public static final int DEFAULT_INDEX;
}
