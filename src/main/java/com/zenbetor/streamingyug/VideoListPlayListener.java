/*
 * Starts casting when a video list row is tapped, passing the VideoListActivity's video list, the
 * tapped position and the row's path to CastLauncher.castVideos. The adapter's callback must be a
 * VideoListActivityCallback for the cast to succeed.
 */
package com.zenbetor.streamingyug;

import android.view.View;

import app.cast2.CastLauncher;

public class VideoListPlayListener implements View.OnClickListener {

    public final VideoListItemAdapter adapter;
    public final String path;
    public final int position;

    public VideoListPlayListener(VideoListItemAdapter adapter, int position, String path) {
        this.adapter = adapter;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        VideoListItemAdapter.VideoListCallback callback = adapter.callback;
        final int position = this.position;
        final String path = this.path;

        VideoListActivityCallback videoCallback = (VideoListActivityCallback) callback;
        final ymymym_VideoListActivity activity = videoCallback.activity;
        CastLauncher.castVideos(activity.activity, activity.videos, position, path);

    }
}
