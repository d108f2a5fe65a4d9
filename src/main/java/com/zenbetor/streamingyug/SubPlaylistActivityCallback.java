/*
 * Wraps the playlist sub-activity so that listeners holding only the adapter's VideoCallback can
 * cast back to it and reach that activity.
 */
package com.zenbetor.streamingyug;

public class SubPlaylistActivityCallback implements VideoListAdapter2.VideoCallback {
    public final ymymym_PlaylistSubActivity activity;


    public SubPlaylistActivityCallback(ymymym_PlaylistSubActivity activity) {
        this.activity = activity;
    }
}
