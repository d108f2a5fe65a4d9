/*
 * Tests ymymym_FindListActivity over files created by Screens.file. The first screen lists folders
 * with their video counts, and tapping a folder lists its videos with width and height. A video's
 * settings menu opens the playlist sheet. Each playlist row there has its own menu to rename or
 * remove it. Both are checked against the JSON stored under hashString.
 */
package com.zenbetor.streamingyug;

import static com.zenbetor.streamingyug.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FindListScreenTest {

    @Test
    public void showsTheFoldersWithCountsThenATappedFoldersVideosWithSizes() throws Exception {
        file("DCIM/b.mp4");
        String a = file("Movies/a.mp4");
        file("Movies/c.3gp");
        ShadowMediaMetadataRetriever.addMetadata(a, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(a, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        Activity activity = Robolectric.buildActivity(ymymym_FindListActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals(Arrays.asList("DCIM", "Movies"), texts(screen, R.id.foldername));
        // The count label stays "Video" even for 2.
        assertEquals(Arrays.asList("1 Video", "2 Video"), texts(screen, R.id.videocount));

        // Row 1 is the Movies folder, which holds a.mp4 and c.3gp.
        all(screen, R.id.videofolder).get(1).performClick();

        assertEquals(Arrays.asList("a.mp4", "c.3gp"), texts(screen, R.id.foldername));
        // tvDuration shows width, then X, then height. c.3gp has no metadata set, so it shows 0X0.
        assertEquals(Arrays.asList("640X360", "0X0"), texts(screen, R.id.tvDuration));
    }

    @Test
    public void theSheetsRowMenuRenamesAndRemovesPlaylists() throws Exception {
        file("Movies/a.mp4");
        // Playlists are stored as a JSON array of one-key objects mapping each name to its list of
        // paths.
        VideoListScreenTest.prefs().edit().putString("hashString", "[{\"Fav\":[\"x\"]},{\"Old\":[]}]").commit();
        Activity activity = Robolectric.buildActivity(ymymym_FindListActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        all(screen, R.id.videofolder).get(0).performClick();
        all(screen, R.id.setting).get(0).performClick();
        // The menu of the first video opens the sheet that lists the stored playlists.
        pickMenu(R.id.action_playlist);

        // Row 1 of the sheet is the playlist Old.
        all(latestDialog(), R.id.iv_settings).get(1).performClick();
        pickMenu(R.id.action_rename);
        View rename = latestDialog();
        ((EditText) all(rename, R.id.et_name).get(0)).setText("New");
        all(rename, R.id.btn_save).get(0).performClick();
        // Renaming keeps the playlist's position and contents; only the key changes.
        assertEquals("[{\"Fav\":[\"x\"]},{\"New\":[]}]", VideoListScreenTest.prefs().getString("hashString", ""));

        View sheet = latestDialog(); // the add sheet again, with the new name
        assertEquals(Arrays.asList("Fav", "New"), texts(sheet, R.id.tv_video_title));
        all(sheet, R.id.iv_settings).get(0).performClick();
        pickMenu(R.id.action_remove);
        View confirm = latestDialog();
        // The confirmation title is "Remove " plus the name plus " ?".
        assertEquals(Arrays.asList("Remove Fav ?"), texts(confirm, R.id.txt_title));
        all(confirm, R.id.txt_yes).get(0).performClick();
        // Removing Fav drops it together with its contents and leaves New as the only entry.
        assertEquals("[{\"New\":[]}]", VideoListScreenTest.prefs().getString("hashString", ""));
    }
}
