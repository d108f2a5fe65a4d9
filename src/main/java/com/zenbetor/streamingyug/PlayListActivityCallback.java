/*
 * Wraps the playlist activity so that listeners holding only the adapter's PlaylistCallback can
 * cast back to it and reach that activity.
 */
package com.zenbetor.streamingyug;

public class PlayListActivityCallback implements PlaylistAdapter2.PlaylistCallback {

    public final ymymym_PlayListActivity activity;

    public PlayListActivityCallback(ymymym_PlayListActivity activity) {
        this.activity = activity;
    }
}
