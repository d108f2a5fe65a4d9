// Stand-in for the cast library's session callback: the player session it reports on.
package app.cast;

public class SessionCallback {
    public final PlayerSession session;

    public SessionCallback(PlayerSession session) {
        this.session = session;
    }
}
