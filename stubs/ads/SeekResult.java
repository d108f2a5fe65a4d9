// Stand-in for the player's binary-search seek result: overshoot, undershoot, found, or nothing found.
package ads;

public final class SeekResult {
    public static final int NOTHING_FOUND = 0, OVERSHOOT = 1, UNDERSHOOT = 2, FOUND = 3;
    public static final SeekResult NONE = new SeekResult(NOTHING_FOUND, -9223372036854775807L, -1);

    public final int type;
    /** The timestamp found (unset for FOUND and NOTHING_FOUND). */
    public final long timestamp;
    /** The byte position to seek or narrow the search to. */
    public final long position;

    private SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SeekResult overshoot(long timestamp, long position) {
        return new SeekResult(OVERSHOOT, timestamp, position);
    }

    public static SeekResult undershoot(long timestamp, long position) {
        return new SeekResult(UNDERSHOOT, timestamp, position);
    }

    public static SeekResult at(long position) {
        return new SeekResult(FOUND, -9223372036854775807L, position);
    }
}
