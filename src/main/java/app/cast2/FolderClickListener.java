/*
 * Handles a tap on a folder row: it looks up the folder key at this row's position, copies that
 * folder's video paths, and gives the find-list screen's list a new VideoListAdapter and
 * VideoListListener over that copy.
 */
package app.cast2;

import android.view.View;

import com.zenbetor.streamingyug.VideoListAdapter;
import com.zenbetor.streamingyug.ymymym_FindListActivity;

import java.util.ArrayList;

/** Folder row tap: the find-list screen shows that folder's videos. */
public class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;

    public FolderClickListener(FolderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ymymym_FindListActivity activity = (ymymym_FindListActivity) adapter.activity;
        // The adapter and the listener both receive this copy rather than the list stored in
        // folderMap.
        ArrayList<String> videos = new ArrayList<>(adapter.folderMap.get(adapter.folderKeys.get(position)));
        activity.list.setAdapter(new VideoListAdapter(activity, FolderAdapter.listener, videos,
                new ymymym_FindListActivity.VideoListListener(activity, videos)));
    }
}
