// Stand-in for the player's timestamp adjuster: turns 90 kHz stream timestamps into microseconds plus an offset.
package ads;

public final class TimestampAdjuster {
    private final long offsetUs;

    public TimestampAdjuster(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long adjust(long timestamp90kHz) {
        return timestamp90kHz * 100 / 9 + offsetUs;
    }
}
