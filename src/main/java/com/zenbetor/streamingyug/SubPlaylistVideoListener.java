/*
 * Starts casting when a playlist video row is tapped, passing the sub-activity's whole video list
 * and the tapped position to CastLauncher.castVideos. The callback cast needs the adapter to have
 * been built with a SubPlaylistActivityCallback.
 */
package com.zenbetor.streamingyug;

import android.view.View;

import app.cast2.CastLauncher;

public class SubPlaylistVideoListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final int position;

    public SubPlaylistVideoListener(VideoListAdapter2 adapter, int position, String path) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        VideoListAdapter2.VideoCallback callback = adapter.callback;
        final int position = this.position;

        SubPlaylistActivityCallback playlistcallback = (SubPlaylistActivityCallback) callback;
        final int index = 0;
        final ymymym_PlaylistSubActivity activity = playlistcallback.activity;
        // index is always 0, so the last argument is always the string "0".
        CastLauncher.castVideos(activity.activity, activity.videos, position, String.valueOf(index));


    }
}
