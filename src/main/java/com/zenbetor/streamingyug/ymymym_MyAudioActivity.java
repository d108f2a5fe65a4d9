/*
 * On create, finds audio files by extension through FolderListener, reads album and artist tags
 * from each and shows one row per file. The paths stay in audioList on the activity, in the same
 * order as the rows, where the row listener reached through AudioListenerWrapper can get them.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cast2.FolderListener;
import app.cast2.VideoItem;

/** The device's audio files, one row each with name, album and artist; tapping one casts the list from it. */
public class ymymym_MyAudioActivity extends Activity {
    public Activity context;
    /** The listed audio files' paths. */
    public ArrayList<String> audioList;

    /** Reads the audio files' tags and fills the list. */
    public static class AudioListLoader {
        public final ymymym_MyAudioActivity activity;

        public AudioListLoader(ymymym_MyAudioActivity activity) {
            this.activity = activity;
        }

        public void load(RecyclerView list) {
            // Seven extensions; each load replaces audioList with a fresh result.
            activity.audioList = FolderListener.find(Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac", "amr"));
            List<VideoItem> items = new ArrayList<>();
            for (String path : activity.audioList) {
                // Stay empty when the file can't be read; a tag missing from a readable file makes
                // extractMetadata return null instead.
                String album = "", artist = "";
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                    artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                } catch (Exception ignored) {
                } finally {
                    try {
                        // Freed in finally whether or not reading failed; an IOException from
                        // release is ignored.
                        retriever.release();
                    } catch (IOException ignored) {
                    }
                }
                // One item per path in audioList order, so a row index is also an index into
                // audioList.
                items.add(new VideoItem(new File(path).getName(), album, artist));
            }
            list.setLayoutManager(new LinearLayoutManager(activity));
            // The wrapper gets the loader, through which the activity and audioList are reachable.
            list.setAdapter(new AudioListAdapter(activity, items, new AudioListenerWrapper(this)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.ymymym_activity_list);
        new AudioListLoader(this).load(findViewById(R.id.list));
    }
}
