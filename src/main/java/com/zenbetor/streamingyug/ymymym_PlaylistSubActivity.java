/*
 * Shows the videos of one playlist passed in the intent through VideoListAdapter2, keeping the
 * playlist's name and index on the activity for SubPlaylistActivityCallback.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** One playlist's videos (extras "key" paths, "fol_name", "position"); tap casts, the menu removes. */
public class ymymym_PlaylistSubActivity extends Activity {
    public Activity activity;
    public VideoListAdapter2 adapter;
    public ArrayList<String> videos;
    public String playlistName;
    public int playlistIndex;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.ymymym_activity_list);
        // The extra must be a serializable ArrayList of String; if it is absent, videos is null.
        videos = (ArrayList<String>) getIntent().getSerializableExtra("key");
        playlistName = getIntent().getStringExtra("fol_name");
        // Defaults to 0 when the extra is missing.
        playlistIndex = getIntent().getIntExtra("position", 0);
        setTitle(playlistName);
        adapter = new VideoListAdapter2(this, new SubPlaylistActivityCallback(this));
        // The adapter shares this list, so a removal through it changes videos too.
        adapter.paths = videos;
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
