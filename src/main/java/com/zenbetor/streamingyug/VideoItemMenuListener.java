/*
 * Shows the options menu of a video row. For the add-to-playlist item, it opens the video list
 * activity's add-to-playlist dialog for this row's file path. The adapter's callback is cast to
 * VideoListActivityCallback, so it must be one.
 */
package com.zenbetor.streamingyug;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class VideoItemMenuListener implements View.OnClickListener {
    public final VideoListItemAdapter adapter;
    public final String path;
    public final int position;

    public VideoItemMenuListener(VideoListItemAdapter adapter, int position, String path) {
        this.adapter = adapter;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // The wrapper applies the popup theme, and v anchors the popup to the tapped view.
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(adapter.activity, R.style.ToolBarPopUpThemeLight), v);
        popupMenu.inflate(R.menu.options_add_videoplaylist);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.action_playlist:
                        VideoListItemAdapter.VideoListCallback callback = adapter.callback;
                       String filePath = path;
                        VideoListActivityCallback videoCallback = (VideoListActivityCallback) callback;
                        // Only the path is passed on; the stored position is not used for this
                        // item.
                        ymymym_VideoListActivity.showAddToPlaylistDialog(videoCallback.activity, filePath);



                        break;


                    default:
                        break;
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });
        popupMenu.show();
    }
}
