/*
 * Wires five buttons to their screens and a link button to a dialog that passes the typed address
 * to CastLauncher.castUrl. The recent list starts empty and is refilled from HistoryStore on every
 * resume, so entries saved while another screen was on top show when this one returns.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.cast2.CastLauncher;
import app.cast2.HistoryItem;
import app.cast2.HistoryStore;
import app.cast2.VideoAdapter;

/** The cast hub: a button per kind of media, "Cast a link", and under them the videos cast before. */
public class ymymym_SubMenuActivity extends Activity {
    VideoAdapter recent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ymymym_activity_submenu);
        opens(R.id.btn_videos, ymymym_VideoListActivity.class);
        opens(R.id.btn_folders, ymymym_FindListActivity.class);
        opens(R.id.btn_photos, ymymym_Photo_Activity.class);
        opens(R.id.btn_audio, ymymym_MyAudioActivity.class);
        opens(R.id.btn_playlists, ymymym_PlayListActivity.class);
        findViewById(R.id.btn_cast_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askLink();
            }
        });
        recent = new VideoAdapter(this);
        // Empty so the adapter has data before the first onResume, which always follows onCreate.
        recent.videos = new ArrayList<>();
        RecyclerView list = findViewById(R.id.recent_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(recent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh list on each resume, e.g. stored [a, b, c] is shown c, b, a.
        ArrayList<HistoryItem> items = HistoryStore.loadHistoryItems(this);
        // Stored oldest first; shown newest first.
        Collections.reverse(items);
        recent.videos = items;
        recent.notifyDataSetChanged();
    }

    void opens(int button, Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures its own screen class.
                startActivity(new Intent(ymymym_SubMenuActivity.this, screen));
            }
        });
    }

    void askLink() {
        EditText field = new EditText(this);
        field.setHint(R.string.link_hint);
        // The URI variation asks for a keyboard suited to addresses.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        new AlertDialog.Builder(this)
                .setTitle(R.string.cast_link)
                .setView(field)
                .setPositiveButton(R.string.cast, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so a blank entry counts as empty and shows the toast instead of
                        // casting; no other check is made before castUrl.
                        String link = field.getText().toString().trim();
                        if (link.isEmpty()) Toast.makeText(ymymym_SubMenuActivity.this, R.string.enter_link, Toast.LENGTH_SHORT).show();
                        else CastLauncher.castUrl(ymymym_SubMenuActivity.this, link);
                    }
                })
                .show();
    }
}
