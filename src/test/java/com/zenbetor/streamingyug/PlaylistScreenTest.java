/*
 * Tests the playlist screen ymymym_PlayListActivity and the single-playlist screen
 * ymymym_PlaylistSubActivity. Playlists are stored under hashString as a JSON array of one-key
 * objects mapping each name to its paths. They are also mirrored in the static playlistNames and
 * playlists fields. The tests create, rename and remove playlists, open one and cast from a video,
 * and remove a video from a playlist. They also check that an empty name or a name already in use
 * is refused with a toast while the sheet stays open.
 */
package com.zenbetor.streamingyug;

import static com.zenbetor.streamingyug.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import app.cast2.CastLauncher;
import app.cast2.CastLauncherTest;

@RunWith(RobolectricTestRunner.class)
public class PlaylistScreenTest {
    /**
     * No files are created for these paths; the playlist screen still lists them by file name.
     */
    private static final String A = "/sdcard/Movies/a.mp4", B = "/sdcard/Movies/b.mp4";

    private static String stored() {
        // Returns an empty string when nothing is stored.
        return VideoListScreenTest.prefs().getString("hashString", "");
    }

    /**
     * Used both for a new playlist and for a rename: fills the newest dialog's name field and
     * presses save.
     */
    private static void saveName(String name) {
        View sheet = latestDialog();
        ((EditText) all(sheet, R.id.et_name).get(0)).setText(name);
        all(sheet, R.id.btn_save).get(0).performClick();
    }

    @Test
    public void createsTwoRenamesOneRemovesTheOther() {
        Activity activity = Robolectric.buildActivity(ymymym_PlayListActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        activity.findViewById(R.id.new_playlist).performClick();
        saveName("Road");
        activity.findViewById(R.id.new_playlist).performClick();
        saveName("Gym");
        assertEquals(Arrays.asList("Road", "Gym"), texts(screen, R.id.tv_video_title));
        // Playlists are kept in creation order, both on screen and in the stored array.
        assertEquals("[{\"Road\":[]},{\"Gym\":[]}]", stored());

        // Renaming row 0 keeps its position and its empty video list.
        all(screen, R.id.iv_settings).get(0).performClick();
        pickMenu(R.id.action_rename);
        saveName("Trip");
        assertEquals(Arrays.asList("Trip", "Gym"), texts(screen, R.id.tv_video_title));
        assertEquals("[{\"Trip\":[]},{\"Gym\":[]}]", stored());

        all(screen, R.id.iv_settings).get(1).performClick();
        pickMenu(R.id.action_remove);
        assertEquals(Arrays.asList("Remove Gym ?"), texts(latestDialog(), R.id.txt_title));
        all(latestDialog(), R.id.txt_yes).get(0).performClick();
        assertEquals(Arrays.asList("Trip"), texts(screen, R.id.tv_video_title));
        assertEquals("[{\"Trip\":[]}]", stored());
        // The static name list must match the screen after the removal.
        assertEquals(Arrays.asList("Trip"), ymymym_PlayListActivity.playlistNames);
    }

    /** Opens the second saved playlist, Mix (A, B), from the playlist screen. */
    private static Activity openMix() {
        // Mix is stored second, so its row is index 1 below.
        VideoListScreenTest.prefs().edit().putString("hashString", "[{\"Other\":[]},{\"Mix\":[\"" + A + "\",\"" + B + "\"]}]").commit();
        Activity playlists = Robolectric.buildActivity(ymymym_PlayListActivity.class).setup().get();
        all(playlists.getWindow().getDecorView(), R.id.recentlayout).get(1).performClick();
        // The intent the playlist screen started is what opens the single-playlist screen.
        return Robolectric.buildActivity(ymymym_PlaylistSubActivity.class, shadowOf(playlists).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aPlaylistOpensAndCastsFromItsSecondVideo() throws Exception {
        ymymym_MenuActivity.castSession = null;
        CastLauncherTest.onWifi();
        Activity mix = openMix();
        View screen = mix.getWindow().getDecorView();
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), texts(screen, R.id.foldername));

        // Row 1 is B. The whole playlist is passed in order with index 1.
        all(screen, R.id.itemrelativ).get(1).performClick();

        assertEquals(Arrays.asList(A, B), CastLauncher.pendingPaths);
        assertEquals(1, CastLauncher.pendingIndex);
    }

    @Test
    public void removingAVideoFromAPlaylistUpdatesItsScreenThePlaylistsAndTheStore() {
        Activity mix = openMix();
        View screen = mix.getWindow().getDecorView();

        // The menu of row 0 acts on A.
        all(screen, R.id.setting).get(0).performClick();
        pickMenu(R.id.action_remove);

        assertEquals(Arrays.asList("b.mp4"), texts(screen, R.id.foldername));
        assertEquals(Collections.singletonMap("Mix", Arrays.asList(B)), ymymym_PlayListActivity.playlists.get(1));
        // Removal updates three places: the screen, entry 1 of the static playlists list and the
        // stored JSON, where Other stays untouched.
        assertEquals("[{\"Other\":[]},{\"Mix\":[\"" + B + "\"]}]", stored());
    }

    @Test
    public void anEmptyOrUnchangedNameIsRefusedWithItsMessage() {
        VideoListScreenTest.prefs().edit().putString("hashString", "[{\"Mix\":[]}]").commit();
        Activity activity = Robolectric.buildActivity(ymymym_PlayListActivity.class).setup().get();
        activity.findViewById(R.id.new_playlist).performClick();
        // An empty name shows a toast and leaves the sheet open, so it is dismissed by hand before
        // the rename.
        saveName("");
        assertEquals("Please Enter Playlist Name", ShadowToast.getTextOfLatestToast());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.dismiss();

        all(activity.getWindow().getDecorView(), R.id.iv_settings).get(0).performClick();
        pickMenu(R.id.action_rename);
        saveName("Mix");
        // Keeping the same name counts as a name already in use. The toast text is checked exactly
        // as the app shows it, and the sheet stays open.
        assertEquals("Mix already exits", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A refused rename changes neither the store nor the static name list.
        assertEquals("[{\"Mix\":[]}]", stored());
        assertEquals(Arrays.asList("Mix"), ymymym_PlayListActivity.playlistNames);
    }
}
