/*
 * Runs the video list screen against files created under the external storage root: two videos and
 * a text file, with width and height metadata only for the mkv. One test checks the rows and that
 * tapping one hands the whole list and the tapped position to CastLauncher before the device list
 * opens. The other adds the same video to a playlist twice, through the row menu and the playlist
 * sheet, and checks the stored JSON. Setup clears castSession and calls CastLauncherTest.onWifi
 * before each test.
 */
package com.zenbetor.streamingyug;

import static com.zenbetor.streamingyug.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.Arrays;

import app.cast2.CastLauncher;
import app.cast2.CastLauncherTest;

@RunWith(RobolectricTestRunner.class)
public class VideoListScreenTest {
    /**
     * Paths as file() returned them, compared directly with CastLauncher.pendingPaths.
     */
    private String first, second;

    @Before
    public void twoVideos() throws Exception {
        ymymym_MenuActivity.castSession = null; // no cast session: the request waits for a device
        CastLauncherTest.onWifi();
        first = file("Movies/a.mp4");
        second = file("DCIM/b.mkv");
        // Not a video, so it gets no row and only two rows appear.
        file("DCIM/notes.txt");
        // a.mp4 gets no metadata, so its row shows 0X0.
        ShadowMediaMetadataRetriever.addMetadata(second, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(second, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
    }

    @Test
    public void listsEveryVideoAndCastsTheListFromTheTappedRow() {
        Activity activity = Robolectric.buildActivity(ymymym_VideoListActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // sorted by path: DCIM before Movies
        assertEquals(Arrays.asList("b.mkv", "a.mp4"), texts(screen, R.id.foldername));
        assertEquals(Arrays.asList("1280X720", "0X0"), texts(screen, R.id.tvDuration));

        // Row 1 is a.mp4, so the pending list is [b, a] with index 1.
        all(screen, R.id.itemrelativ).get(1).performClick();

        assertEquals(Arrays.asList(second, first), CastLauncher.pendingPaths);
        assertEquals(1, CastLauncher.pendingIndex);
        assertEquals(ymymym_Activity_DeviceList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addingAVideoTwiceStoresItOnce() {
        // Seeds a single empty playlist named Fav, the only entry the sheet should list.
        prefs().edit().putString("hashString", "[{\"Fav\":[]}]").commit();
        Activity activity = Robolectric.buildActivity(ymymym_VideoListActivity.class).setup().get();
        for (int i = 0; i < 2; i++) {
            // Row 1 is a.mp4, the path expected in Fav after both passes.
            all(activity.getWindow().getDecorView(), R.id.setting).get(1).performClick();
            pickMenu(R.id.action_playlist);
            View sheet = latestDialog();
            assertEquals(Arrays.asList("Fav"), texts(sheet, R.id.tv_video_title));
            all(sheet, R.id.recentlayout).get(0).performClick();
        }
        assertEquals("[{\"Fav\":[\"" + first + "\"]}]", prefs().getString("hashString", ""));
    }

    static android.content.SharedPreferences prefs() {
        // The screen's playlists are expected in the preferences file named "test".
        return RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
    }
}
