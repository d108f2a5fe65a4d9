/*
 * Drives the remote player of the current cast session, and closes at once if there is no session
 * or media client. Otherwise it binds play/pause, stop and seek controls to the client, then
 * redraws title, button and seek bar from the client on each status update. On stop and on
 * destroy, a video cast is written to the stored history through HistoryStore, after any entry
 * with the same path is removed.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.Iterator;

import app.cast2.HistoryItem;
import app.cast2.HistoryStore;

/**
 * Controls of the playing cast: its title, play/pause and stop; with casttype "video" also a seek bar.
 * Closing it after a video cast puts that video first in the recent list.
 */
public class ymymym_ExpandedControlsActivity extends Activity {
    /**
     * Metadata keys on the current item: the title is shown and stored, the subtitle is stored as
     * the history path.
     */
    static final String TITLE = "com.google.android.gms.cast.metadata.TITLE";
    static final String SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    RemoteMediaClient client;
    boolean video;
    TextView title;
    Button playPause;
    SeekBar seekBar;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy, so status changes redraw
     * only while this screen exists.
     */
    final RemoteMediaClient.Callback update = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = ymymym_MenuActivity.castSession != null ? ymymym_MenuActivity.castSession.getRemoteMediaClient() : null;
        if (client == null) {
            // The return keeps a null client away from the layout and listener setup; onDestroy
            // checks client for the same case.
            finish();
            return;
        }
        // Any other casttype, or none, hides the seek bar and makes remember return without
        // storing anything.
        video = "video".equals(getIntent().getStringExtra("casttype"));
        setContentView(R.layout.ymymym_activity_expanded_controls);
        title = findViewById(R.id.media_title);
        playPause = findViewById(R.id.play_pause);
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setVisibility(video ? View.VISIBLE : View.GONE);
        playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (client.isPlaying()) client.pause();
                else client.play();
            }
        });
        findViewById(R.id.stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before stop so the current item and position are still read from the
                // client.
                remember();
                client.stop();
                finish();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek; progress set by show also fires this callback and
                // must not send a seek back.
                if (fromUser) client.seek(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        client.registerCallback(update);
        show();
    }

    void show() {
        MediaQueueItem item = client.current();
        title.setText(item != null ? item.media.metadata.getString(TITLE) : "");
        playPause.setText(client.isPlaying() ? R.string.pause : R.string.play);
        // The bar's range is the item's streamDuration cast to int, so progress and client
        // position share one unit; 0 when nothing is loaded.
        seekBar.setMax(item != null ? (int) item.media.streamDuration : 0);
        seekBar.setProgress((int) client.position());
    }

    @Override
    protected void onDestroy() {
        // Null only when onCreate finished early, and then no callback was registered.
        if (client != null) {
            client.unregisterCallback(update);
            remember();
        }
        super.onDestroy();
    }

    /** After a video cast: the playing video goes first in the recent list, with the position reached. */
    void remember() {
        MediaQueueItem item = client.current();
        // Audio or photo casts, or an empty queue, store nothing.
        if (!video || item == null) return;
        HistoryItem entry = new HistoryItem();
        entry.path = item.media.metadata.getString(SUBTITLE);
        entry.title = item.media.metadata.getString(TITLE);
        entry.url = item.media.contentId;
        entry.progress = client.position();
        ArrayList<HistoryItem> items = HistoryStore.loadHistoryItems(this);
        ArrayList<String> paths = HistoryStore.loadHistoryPaths(this);
        for (Iterator<HistoryItem> it = items.iterator(); it.hasNext(); ) {
            // Every stored item with the same path goes, so a path appears once after the add.
            if (entry.path.equals(it.next().path)) it.remove();
        }
        // remove(Object) drops the first equal path only.
        paths.remove(entry.path);
        // The stored lists are oldest first, so the newest goes last.
        items.add(entry);
        paths.add(entry.path);
        // Both lists are saved together, e.g. stored [a, b] and a cast of a gives [b, a] with a's
        // new progress.
        HistoryStore.saveHistoryItems(this, items);
        HistoryStore.saveHistoryPaths(this, paths);
    }
}
