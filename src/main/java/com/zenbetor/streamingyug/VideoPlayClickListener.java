/*
 * Click handler for a video row. It casts the listener's videoList starting at the clicked
 * position and passes along the string held in name.
 */
package com.zenbetor.streamingyug;

import android.view.View;

import app.cast2.CastLauncher;

public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;
    public final String name;

    public VideoPlayClickListener(VideoListAdapter adapter, int position, String name) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        // Assumes the adapter's listener is a ymymym_FindListActivity.VideoListListener; any other
        // type throws ClassCastException.
        ymymym_FindListActivity.VideoListListener listener = (ymymym_FindListActivity.VideoListListener) adapter.listener;
        CastLauncher.castVideos(listener.activity.context, listener.videoList, position, name);
    }
}
