/*
 * Opens a playlist when its row is tapped by wrapping the open in a PlaylistOpenAction and passing
 * that to AdHelper's interstitial call, instead of running it here. The callback cast needs the
 * adapter to have been built with a PlayListActivityCallback. The static
 * ymymym_PlayListActivity.activity must also be set.
 */
package com.zenbetor.streamingyug;

import android.view.View;

import app.cast2.PlaylistOpenAction;
import com.pesonal.adsdk.AdHelper;

import java.util.List;

public class PlaylistOpenListener implements View.OnClickListener {
    public final PlaylistAdapter2 adapter;
    public final String playlistName;
    public final List videos;
    public final int position;

    public PlaylistOpenListener(PlaylistAdapter2 adapter, String playlistName, List videos, int position) {
        this.adapter = adapter;
        this.playlistName = playlistName;
        this.videos = videos;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PlaylistAdapter2.PlaylistCallback playCallback = adapter.callback;
            PlayListActivityCallback callback = (PlayListActivityCallback) playCallback;
            final String folderName = playlistName;
            final List<String> paths = videos;
            PlaylistOpenAction action = new PlaylistOpenAction(callback, paths, folderName,position);
            // Both the helper instance and the call use the static activity, not the adapter's
            // activity.
            AdHelper.getInstance(ymymym_PlayListActivity.activity).showInterstitial(
                    ymymym_PlayListActivity.activity,
                    action,
                    AdHelper.interstitialId,
                    "");

    }
}
