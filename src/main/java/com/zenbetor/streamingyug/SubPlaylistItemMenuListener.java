/*
 * Removes a video from an open playlist through a popup menu, then carries the change to each
 * place that holds it. The removal updates the sub-activity's list and refreshes its adapter. It
 * then replaces that playlist's entry in ymymym_PlayListActivity.playlists with a single-entry map
 * and writes all playlists as JSON to shared preferences. Last, it refreshes the playlist screen's
 * adapter if that adapter exists. The callback cast needs a SubPlaylistActivityCallback.
 */
package com.zenbetor.streamingyug;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;

public class SubPlaylistItemMenuListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final int position;
    public final String path;

    public SubPlaylistItemMenuListener(VideoListAdapter2 adapter, int position, String path) {
        this.adapter = adapter;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(adapter.activity, R.style.ToolBarPopUpThemeLight), v);
        popupMenu.inflate(R.menu.options_play_list);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.action_remove:

                        VideoListAdapter2.VideoCallback callback = adapter.callback;
                        final int position = SubPlaylistItemMenuListener.this.position;
                        SubPlaylistActivityCallback videocallback=(SubPlaylistActivityCallback) callback;
                        // An int argument selects List.remove(int), so the element at this index
                        // is removed rather than one matched by value.
                        videocallback.activity.videos
                                .remove(position);
                        videocallback.activity.adapter.notifyDataSetChanged();


                        HashMap<String, List<String>> videosMap = new HashMap<>();
                        videosMap.put(videocallback.activity.playlistName, videocallback.activity.videos);
                        // Updated before the save below so that the stored JSON includes the
                        // removal.
                        ymymym_PlayListActivity.playlists.set( videocallback.activity.playlistIndex, videosMap);

                        ymymym_PlayListActivity.playlistNames.set(  videocallback.activity.playlistIndex,  videocallback.activity.playlistName);
                        // The whole playlists list is serialized each time and replaces the
                        // previous value under the same key.
                        videocallback.activity.activity.getSharedPreferences("test", Context.MODE_PRIVATE)
                                .edit()
                                .putString("hashString",new Gson().toJson(ymymym_PlayListActivity.playlists))
                                .apply();

                        // The playlist screen may not exist, so it is refreshed only when both its
                        // adapter and its list are non-null.
                        if (  ymymym_PlayListActivity.playlistAdapter != null && ymymym_PlayListActivity.playlists != null) {
                            // The adapter is given the list itself, so both refer to the same
                            // playlists.
                            ymymym_PlayListActivity.playlistAdapter.items= ymymym_PlayListActivity.playlists;
                            ymymym_PlayListActivity.playlistAdapter.notifyDataSetChanged();
                        }




                        break;


                    default:
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }
}
