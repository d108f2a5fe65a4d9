/*
 * Wraps ymymym_VideoListActivity so it can be passed where a
 * VideoListItemAdapter.VideoListCallback is expected.
 */
package com.zenbetor.streamingyug;

public class VideoListActivityCallback implements VideoListItemAdapter.VideoListCallback {
    public final ymymym_VideoListActivity activity;

    public VideoListActivityCallback(ymymym_VideoListActivity activity) {
        this.activity = activity;
    }
}
