// Stand-in for the cast library's session listener: told the session's new state.
package app.cast;

public interface SessionListener {
    void onStateChanged(int state);
}
