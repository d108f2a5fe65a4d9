// Stand-in for an ad web view: its player.
package k6;

public class AdWebView {
    public AdPlayer player;
}
