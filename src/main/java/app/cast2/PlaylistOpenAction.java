/*
 * Ad callback that opens one playlist's contents: when invoked, it starts the playlist
 * sub-activity with the song list, the folder name and the playlist's position as extras.
 */
package app.cast2;

import android.content.Intent;

import com.zenbetor.streamingyug.PlayListActivityCallback;
import com.zenbetor.streamingyug.ymymym_PlayListActivity;
import com.zenbetor.streamingyug.ymymym_PlaylistSubActivity;
import com.pesonal.adsdk.AdHelper;

import java.util.ArrayList;
import java.util.List;

public class PlaylistOpenAction implements AdHelper.AdCallback {
    public final PlayListActivityCallback owner;
    public final List items;
    public final String folderName;
    public final int position;

    public PlaylistOpenAction(PlayListActivityCallback owner, List items, String folderName, int position) {
        this.owner = owner;
        this.items = items;
        this.folderName = folderName;
        this.position = position;
    }

    @Override
    public void openPlaylist() {
        // The intent is built from the playlist activity's static instance but started from the
        // owner's activity.
        Intent intent = new Intent(ymymym_PlayListActivity.instance, ymymym_PlaylistSubActivity.class);
        // The cast to ArrayList, which is Serializable, means items must be an ArrayList or this
        // throws ClassCastException.
        intent.putExtra("key", (ArrayList) items);
        intent.putExtra("fol_name", folderName);
        intent.putExtra("position", position);
        owner.activity.startActivity(intent);
    }
}
