// Stand-in for the player's single-period timeline of a fixed duration.
package ads;

public class FixedDurationTimeline {
    public static final Object PLACEHOLDER = new Object();
    public final long durationUs;

    public FixedDurationTimeline(long durationUs) {
        this.durationUs = durationUs;
    }
}
