/*
 * Deletes one playlist when its confirm button is tapped: it closes the dialog, drops the entry at
 * the given index from the playlist activity's shared static lists, writes the remaining playlists
 * back to shared preferences as JSON, and refreshes the list adapter.
 */
package app.cast2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zenbetor.streamingyug.PlayListActivityCallback;
import com.zenbetor.streamingyug.ymymym_PlayListActivity;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

public class DeletePlaylistListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;

    public DeletePlaylistListener(PlayListActivityCallback callback, Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The playlist list and the name list run in parallel, so both lose the same index, and
        // the index must be in range for both.
        ymymym_PlayListActivity.playlists.remove(index);
        ymymym_PlayListActivity.playlistNames.remove(index);
        Activity activity = ymymym_PlayListActivity.instance;
        List<Map<String, List<String>>> dataList = ymymym_PlayListActivity.playlists;
        String serialized = new Gson().toJson(dataList);
        activity.getSharedPreferences("test", 0).edit().putString("hashString", serialized).apply();
        ymymym_PlayListActivity.playlistAdapter.items = ymymym_PlayListActivity.playlists;
        ymymym_PlayListActivity.playlistAdapter.notifyDataSetChanged();
    }
}
