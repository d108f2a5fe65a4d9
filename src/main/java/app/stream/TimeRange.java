/*
 * Immutable pair of start and end values for a time span.
 */
package app.stream;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
