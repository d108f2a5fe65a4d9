// Stand-in for the player's progressive media period: its track queues, seek map and preparation state.
package ads;

import android.util.SparseArray;

/**
 * Holds state only, with none of the loading, track-building or preparation logic of the player's
 * progressive media period.
 */
public class TrackSource {
    public final SparseArray<TrackQueue> sampleQueues = new SparseArray<>();
    public final ConditionFlag loadCondition = new ConditionFlag();
    public SourceListener sourceListener;
    public Callback callback;
    public SeekMap seekMap;
    public boolean tracksBuilt;
    public boolean prepared;
    public boolean released;
    public long durationUs;
    public boolean hasAudioVideoTracks;
    public boolean[] trackIsAudioVideo;
    public boolean[] trackEnabled;
    public FormatGroupList trackGroups;

    public interface Callback {
        void onPrepared(TrackSource source);
    }

    public interface SeekMap {
        long getDurationUs();

        boolean isSeekable();
    }
}
