/*
 * Saves the name typed into a bottom sheet as a new playlist or as a rename of an existing one. An
 * empty originalName means create, which appends to the playlist activity's static parallel lists;
 * otherwise the entry at index is replaced. After either change, the whole playlist list is
 * written to shared preferences as JSON and the list adapter is refreshed.
 */
package app.cast2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zenbetor.streamingyug.ymymym_PlayListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

public class SavePlaylistListener implements View.OnClickListener {
    public final EditText nameInput;
    public final String originalName;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    public final List songs;
    public final int index;

    public SavePlaylistListener(ymymym_PlayListActivity activity, EditText nameInput, String originalName, com.google.android.material.bottomsheet.BottomSheetDialog sheet, List songs, int index) {
        this.nameInput = nameInput;
        this.originalName = originalName;
        this.sheet = sheet;
        this.songs = songs;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // An empty name only shows a message and leaves the sheet open; so does a name already
        // held by a playlist.
        String text = this.nameInput.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(ymymym_PlayListActivity.instance, "Please Enter Playlist Name", Toast.LENGTH_SHORT).show();
        } else if (!text.equals(originalName) && !ymymym_PlayListActivity.playlistNames.contains(text)) {
            sheet.dismiss();
            // Each playlist is stored as a one-entry map from its name to its songs, for example
            // {"Road": songs}.
            HashMap<String, List<String>> map = new HashMap<>();
            map.put(text, songs);
            if (originalName.equals("")) {
                ymymym_PlayListActivity.playlists.add(map);
                ymymym_PlayListActivity.playlistNames.add(text);
            } else {
                // Renaming "Jazz" at index 1 to "Blues" replaces slot 1 in both lists, which keeps
                // the name list aligned with the map list.
                ymymym_PlayListActivity.playlists.set(index, map);
                ymymym_PlayListActivity.playlistNames.set(index, text);
            }
            Activity activity = ymymym_PlayListActivity.instance;
            List<Map<String, List<String>>> dataList = ymymym_PlayListActivity.playlists;
            String serialized = new Gson().toJson(dataList);
            // apply writes to disk asynchronously, and the in-memory lists are already updated, so
            // the adapter refresh below does not wait on the write.
            activity.getSharedPreferences("test", 0).edit().putString("hashString", serialized).apply();
            ymymym_PlayListActivity.playlistAdapter.items = ymymym_PlayListActivity.playlists;
            ymymym_PlayListActivity.playlistAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(ymymym_PlayListActivity.instance, text + " already exits", Toast.LENGTH_SHORT).show();
        }
    }
}
