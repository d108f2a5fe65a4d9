/*
 * Opens a row's popup menu with the playlist entry hidden and handles "remove": the video is
 * dropped from the stored path history, from the adapter's list and from the stored history items,
 * and then the list is refreshed.
 */
package app.cast2;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zenbetor.streamingyug.R;

import java.util.ArrayList;
import java.util.Collections;

public class VideoMenuClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoMenuClickListener(   VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(adapter.activity, R.style.ToolBarPopUpThemeLight), v);
        popupMenu.inflate(R.menu.options_video_list);
        popupMenu.getMenu().findItem(R.id.action_playlist).setVisible(false);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_remove) {
                    VideoAdapter videoAdapter = adapter;
                    Activity activity = videoAdapter.activity;
                    ArrayList<HistoryItem> videos = videoAdapter.videos;
                    int currentPosition = position;
                    ArrayList<String> savedList = HistoryStore.loadHistoryPaths(activity);
                    // The path is read before the list removal below, which would shift which item
                    // sits at this position, and only the first matching path is removed.
                    savedList.remove(videos.get(currentPosition).path);
                    videos.remove(currentPosition);
                    videoAdapter.videos = videos;
                    videoAdapter.notifyDataSetChanged();
                    // History items are stored in reverse of display order, so the list is flipped
                    // for saving and then flipped back because it is the adapter's live list; for
                    // example, display [C, B, A] is saved as [A, B, C].
                    Collections.reverse(videos);
                    HistoryStore.saveHistoryItems(activity, videos);
                    HistoryStore.saveHistoryPaths(activity, savedList);
                    Collections.reverse(videos);
                }
                return false;
            }
        });
        popupMenu.show();
    }
}
