// Stand-in for the player's media format.
package ads;

public class StreamFormat {
    public final String mimeType;

    public StreamFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
