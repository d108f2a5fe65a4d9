package app.cast2;

/** One audio file's row: its name, album and artist. */
public class VideoItem {
    public final String name;
    public final String album;
    public final String artist;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public VideoItem(String name, String album, String artist) {
        this.name = name;
        this.album = album;
        this.artist = artist;
    }
}
