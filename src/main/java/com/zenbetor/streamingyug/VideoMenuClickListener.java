/*
 * Opens a themed popup menu for a video row. Choosing the playlist action calls
 * ymymym_FindListActivity.showAddToPlaylist with the listener's activity and this row's name.
 */
package com.zenbetor.streamingyug;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class VideoMenuClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;
    public final String name;

    public VideoMenuClickListener(VideoListAdapter adapter, int position, String name) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(
                new ContextThemeWrapper(
                        adapter.activity,
                        R.style.ToolBarPopUpThemeLight
                ),
                view
        );

        popupMenu.inflate(R.menu.options_add_videoplaylist);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_playlist) {
                    // Assumes the adapter's listener is a
                    // ymymym_FindListActivity.VideoListListener; any other type throws
                    // ClassCastException.
                    ymymym_FindListActivity.showAddToPlaylist(((ymymym_FindListActivity.VideoListListener) adapter.listener).activity, name);
                }
                // Returning false reports the click as not consumed; the action has already run.
                return false;
            }
        });
        popupMenu.show();
    }
}
