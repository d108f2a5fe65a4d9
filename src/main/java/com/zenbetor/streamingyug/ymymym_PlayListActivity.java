/*
 * Loads the saved playlists and their names into static fields shared with the adapter and
 * listeners, and lists them through PlaylistAdapter2. Both the new-playlist button and renaming go
 * through showRenameDialog, which puts the current name in an input sheet and hands the input, the
 * old name, the videos and the index to SavePlaylistListener on save.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cast2.SavePlaylistListener;

/** The saved playlists (prefs "test", key "hashString"): open, rename, remove, or create one. */
public class ymymym_PlayListActivity extends Activity {
    /**
     * Static so other classes can reach it without a reference to the activity; each onCreate
     * reloads it from storage.
     */
    public static List<Map<String, List<String>>> playlists;
    /** The playlists' names, parallel to playlists. */
    public static List<String> playlistNames;
    public static PlaylistAdapter2 playlistAdapter;
    /**
     * instance and activity are both set to the screen created last.
     */
    public static ymymym_PlayListActivity instance;
    public static ymymym_PlayListActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        activity = this;
        setContentView(R.layout.ymymym_activity_playlist);
        playlists = ymymym_VideoListActivity.loadPlaylists(this);
        playlistNames = ymymym_VideoListActivity.namesOf(playlists);
        playlistAdapter = new PlaylistAdapter2(this, new PlayListActivityCallback(this));
        // The adapter shows the same list object, so changes to playlists appear after the adapter
        // is notified.
        playlistAdapter.items = playlists;
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(playlistAdapter);
        findViewById(R.id.new_playlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name, an empty video list and index 0 mark a new playlist.
                showRenameDialog(ymymym_PlayListActivity.this, "", new ArrayList<>(), 0);
            }
        });
    }

    /** Name sheet for the playlist at index; an empty name creates a new playlist. */
    public static void showRenameDialog(ymymym_PlayListActivity activity, String name, List<String> videos, int index) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.ymymym_rename_sheet);
        EditText input = sheet.findViewById(R.id.et_name);
        input.setText(name);
        // The old name goes along so the listener can tell a new playlist from a renamed one.
        sheet.findViewById(R.id.btn_save).setOnClickListener(new SavePlaylistListener(activity, input, name, sheet, videos, index));
        sheet.show();
    }
}
