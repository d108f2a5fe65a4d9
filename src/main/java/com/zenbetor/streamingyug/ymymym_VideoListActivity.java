package com.zenbetor.streamingyug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cast2.FolderListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** Every video on the device, one row each; a row's menu adds the video to a playlist. */
public class ymymym_VideoListActivity extends Activity {
    public Activity activity;
    public Context context;
    public ArrayList<String> videos;
    /** The saved playlists (one-key maps, name -> video paths) and, parallel to them, their names. */
    public List<Map<String, List<String>>> playlists;
    public List<String> playlistItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(R.layout.ymymym_activity_list);
        // The names are derived from the loaded playlists, so the playlists must load first. The
        // two lists stay index-parallel from here on.
        playlists = loadPlaylists(this);
        playlistItems = namesOf(playlists);
        videos = FolderListener.find(FolderListener.VIDEO);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new VideoListItemAdapter(this, videos, new VideoListActivityCallback(this)));
    }

    /** Sheet listing the playlists: a row adds the video at path to it, its menu renames or removes it. */
    public static void showAddToPlaylistDialog(ymymym_VideoListActivity activity, String path) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        PlaylistAdapter adapter = new PlaylistAdapter(activity);
        // The sheet's adapter shares this list, so a rename written into it shows when the sheet
        // is rebuilt.
        adapter.playlists = activity.playlists;
        adapter.actionListener = new PlaylistItemActions(activity, sheet, path);
        showList(sheet, adapter);
    }

    /** Renames the playlist at pos, then shows the add sheet for the video at name again. */
    public static void showRenameDialog(ymymym_VideoListActivity activity, String key, List<String> items, int pos, String name) {
        // A rename closes this sheet. The runnable then reopens the add sheet for the same video
        // path with the renamed list.
        renamePlaylist(activity, activity.playlists, activity.playlistItems, key, items, pos,
                new Runnable() {
                    @Override
                    public void run() {
                        showAddToPlaylistDialog(activity, name);
                    }
                });
    }

    static void showList(BottomSheetDialog sheet, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(sheet.getContext());
        list.setLayoutManager(new LinearLayoutManager(sheet.getContext()));
        list.setAdapter(adapter);
        sheet.setContentView(list);
        sheet.show();
    }

    /** Name sheet for the playlist at pos; an empty or unchanged name is refused. */
    static void renamePlaylist(Activity activity, List<Map<String, List<String>>> playlists, List<String> names,
                               String key, List<String> items, int pos, Runnable then) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.ymymym_rename_sheet);
        EditText input = sheet.findViewById(R.id.et_name);
        input.setText(key);
        sheet.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                // The name is compared only with this playlist's own name, so an unchanged name
                // gets the "already exits" toast.
                if (text.isEmpty() || text.equals(key)) {
                    Toast.makeText(activity, text.isEmpty() ? "Please Enter Playlist Name" : text + " already exits", Toast.LENGTH_SHORT).show();
                    return;
                }
                sheet.dismiss();
                // A fresh one-key map replaces the entry at pos, so the old name is dropped rather
                // than kept beside the new one.
                Map<String, List<String>> map = new HashMap<>();
                map.put(text, items);
                playlists.set(pos, map);
                names.set(pos, text);
                // The whole list is rewritten as JSON. loadPlaylists reads the same prefs name and
                // key, so the two must change together.
                activity.getSharedPreferences("test", 0).edit().putString("hashString", new Gson().toJson(playlists)).apply();
                then.run();
            }
        });
        sheet.show();
    }

    /** The playlists saved in prefs "test" under "hashString"; none yet gives an empty list. */
    static List<Map<String, List<String>>> loadPlaylists(Context context) {
        String json = context.getSharedPreferences("test", 0).getString("hashString", "");
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        // The type token makes Gson build lists and maps of strings rather than its own generic
        // objects.
        return new Gson().fromJson(json, new TypeToken<ArrayList<Map<String, List<String>>>>() {}.getType());
    }

    static ArrayList<String> namesOf(List<Map<String, List<String>>> playlists) {
        ArrayList<String> names = new ArrayList<>();
        // This takes the one key each playlist map holds. An empty map would throw
        // NoSuchElementException here.
        for (Map<String, List<String>> playlist : playlists) names.add(playlist.keySet().iterator().next());
        return names;
    }
}
