// Stand-in for the cast library's request sender: the media client whose channel hears request statuses.
package cast.media;

public class MediaRequestSender {
    public final MediaClient client;

    public MediaRequestSender(MediaClient client) {
        this.client = client;
    }
}
