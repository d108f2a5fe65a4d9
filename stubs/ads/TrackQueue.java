// Stand-in for the player's sample queue: the format of its track once known.
package ads;

public class TrackQueue {
    public StreamFormat format;

    public StreamFormat getFormat() {
        return format;
    }
}
