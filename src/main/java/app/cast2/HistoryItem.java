package app.cast2;

/** A video cast before: its file path, title, cast url and the position reached in ms. */
public class HistoryItem {
    /**
     * No constructor sets anything: the strings start null and progress starts at 0.
     */
    public String path;
    public String title;
    public String url;
    public long progress;
}
