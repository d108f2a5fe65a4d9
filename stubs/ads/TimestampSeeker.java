// Stand-in for the player's binary-search timestamp seeker interface.
package ads;

public interface TimestampSeeker {
    SeekResult seekTo(DataInput input, long targetTimestamp);

    void reset();
}
