/*
 * Immutable wrapper holding one TimeRange for a stream's timing.
 */
package app.stream;

public final class Timing {
    public final TimeRange range;

    public Timing(TimeRange range) {
        this.range = range;
    }
}
