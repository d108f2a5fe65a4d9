package com.zenbetor.streamingyug;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cast2.FolderAdapter;
import app.cast2.FolderListener;

/** The video folders with their counts; tapping one shows its videos (app.cast2.FolderClickListener). */
public class ymymym_FindListActivity extends Activity {
    public Activity context;
    public RecyclerView list;
    /** The saved playlists (one-key maps, name -> video paths) and, parallel to them, their names. */
    public List<Map<String, List<String>>> playlists;
    public List<String> playlistItems;

    /** The shown folder's videos, for the row listeners. */
    public static class VideoListListener implements VideoListAdapter.VideoListener {
        public final ymymym_FindListActivity activity;
        public final ArrayList<String> videoList;

        public VideoListListener(ymymym_FindListActivity activity, ArrayList<String> videoList) {
            this.activity = activity;
            this.videoList = videoList;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.ymymym_activity_list);
        // Loaded once at creation. Renames go through these same lists, so the sheet stays in step
        // with them.
        playlists = ymymym_VideoListActivity.loadPlaylists(this);
        playlistItems = ymymym_VideoListActivity.namesOf(playlists);
        FolderListener scan = new FolderListener();
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The same FolderListener supplies folderMap and folders and is also handed to the
        // adapter.
        list.setAdapter(new FolderAdapter(this, scan.folderMap, scan.folders, scan));
    }

    /** Sheet listing the playlists: a row adds the video at name to it, its menu renames or removes it. */
    public static void showAddToPlaylist(ymymym_FindListActivity activity, String name) {
        // A new sheet on every call; after a rename, a fresh sheet replaces the old one.
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        PlaylistAdapter adapter = new PlaylistAdapter(activity);
        // The adapter shares activity.playlists and gets no copy of it.
        adapter.playlists = activity.playlists;
        adapter.actionListener = new FindPlaylistActionListener(activity, sheet, name);
        ymymym_VideoListActivity.showList(sheet, adapter);
    }

    /** Renames the playlist at pos, then shows the add sheet for the video at name again. */
    public static void showRenameDialog(ymymym_FindListActivity activity, String key, List<String> items, int pos, String name) {
        // key is the playlist being renamed. name is the video, so the reopened sheet still adds
        // that video.
        ymymym_VideoListActivity.renamePlaylist(activity, activity.playlists, activity.playlistItems, key, items, pos,
                new Runnable() {
                    @Override
                    public void run() {
                        showAddToPlaylist(activity, name);
                    }
                });
    }
}
