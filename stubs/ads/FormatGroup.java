// Stand-in for the player's track group: formats of one track.
package ads;

public class FormatGroup {
    public final StreamFormat[] formats;

    public FormatGroup(StreamFormat[] formats) {
        this.formats = formats;
    }
}
