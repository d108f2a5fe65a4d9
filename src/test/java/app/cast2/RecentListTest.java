/*
 * Checks the recent-videos list on the sub-menu screen against the stored history. Closing the
 * expanded controls after a cast moves that video to the newest place with its last position. The
 * row shows that position as a percentage of the duration read from file metadata, and tapping the
 * row recasts the history starting from it. Removing a row through its popup menu drops it from
 * both the stored items and the stored paths, keeping their order. A counting shadow checks that
 * each metadata retriever opened while binding rows is released.
 */
package app.cast2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.zenbetor.streamingyug.R;
import com.zenbetor.streamingyug.ymymym_ExpandedControlsActivity;
import com.zenbetor.streamingyug.ymymym_MenuActivity;
import com.zenbetor.streamingyug.ymymym_SubMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.cast.framework.CastSession;

@RunWith(RobolectricTestRunner.class)
public class RecentListTest {
    /**
     * The folder prefix for each stored name; the launcher turns it into a URL path under
     * /Movies/.
     */
    static final String DIR = "/storage/emulated/0/Movies/";

    /** Stores the recent list, oldest first, as the app does. */
    static void store(Context context, String... names) {
        ArrayList<HistoryItem> items = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            HistoryItem item = new HistoryItem();
            item.path = DIR + name;
            item.title = name;
            items.add(item);
            paths.add(item.path);
        }
        HistoryStore.saveHistoryItems(context, items);
        HistoryStore.saveHistoryPaths(context, paths);
    }

    static List<String> storedTitles(Context context) {
        List<String> titles = new ArrayList<>();
        for (HistoryItem item : HistoryStore.loadHistoryItems(context)) titles.add(item.title);
        return titles;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.foldername)).getText().toString();
    }

    @Test
    public void closedVideoCastGoesFirstWithItsPositionAndRecastsFromThatRow() throws Exception {
        ActivityController<ymymym_MenuActivity> menu = CastLauncherTest.openMenuOnWifi();
        store(menu.get(), "a.mp4", "b.mp4");
        CastSession.connect("Living Room TV");
        CastLauncher.castVideos(menu.get(), new ArrayList<>(Arrays.asList(DIR + "a.mp4")), 0, "Movies");
        ActivityController<ymymym_ExpandedControlsActivity> controls = Robolectric.buildActivity(
                ymymym_ExpandedControlsActivity.class, shadowOf(menu.get()).getNextStartedActivity()).setup();
        SeekBar seekBar = controls.get().findViewById(R.id.seek_bar);
        // Reports a user seek to 30000 ms. Against the 120000 ms duration registered below, this
        // gives the 25 shown on the row's progress bar.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
        controls.pause().stop().destroy();

        // Metadata for the cast file must be registered before the list is built, because rows
        // read it when they are bound.
        ShadowMediaMetadataRetriever.addMetadata(DIR + "a.mp4", 9, "120000");
        ShadowMediaMetadataRetriever.addMetadata(DIR + "a.mp4", 18, "1920");
        ShadowMediaMetadataRetriever.addMetadata(DIR + "a.mp4", 19, "1080");
        ymymym_SubMenuActivity hub = Robolectric.buildActivity(ymymym_SubMenuActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.recent_list);
        // Storage is oldest first and display is newest first, so the just-closed a.mp4 shows on
        // top.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("a.mp4", title(first));
        assertEquals("b.mp4", title(list.getChildAt(1)));
        assertEquals(25, ((ProgressBar) first.findViewById(R.id.recent_progress)).getProgress());
        // The recast video moved to the end of the stored paths, which is the newest place.
        assertEquals(Arrays.asList(DIR + "b.mp4", DIR + "a.mp4"), HistoryStore.loadHistoryPaths(hub));

        // Tapping the first row recasts in row order: the queue starts at index 0 with a.mp4, then
        // b.mp4.
        first.findViewById(R.id.video).performClick();
        RemoteMediaClient client = ymymym_MenuActivity.castSession.getRemoteMediaClient();
        assertEquals(0, client.index);
        assertEquals("http://192.168.1.20:8080/Movies/a.mp4", client.queue[0].media.contentId);
        assertEquals("http://192.168.1.20:8080/Movies/b.mp4", client.queue[1].media.contentId);
        menu.destroy();
    }

    /** Counts the retrievers that read a file and those released. */
    @Implements(MediaMetadataRetriever.class)
    public static class CountingRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Static because Robolectric creates one shadow per retriever; the test resets both
         * counters before it starts.
         */
        static int opened, released;

        @Implementation
        protected void setDataSource(String path) {
            opened++;
            super.setDataSource(path);
        }

        @Implementation
        protected void release() {
            // Only counts the release.
            released++;
        }
    }

    @Test
    @Config(shadows = CountingRetriever.class)
    public void removingRowDropsItFromBothStoredListsKeepingOrder() {
        // Resets the counters left over from earlier tests that share this shadow class.
        CountingRetriever.opened = CountingRetriever.released = 0;
        store(RuntimeEnvironment.getApplication(), "x.mp4", "y.mp4", "z.mp4");
        ymymym_SubMenuActivity hub = Robolectric.buildActivity(ymymym_SubMenuActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.recent_list);
        // The rows show z, y, x, so the popup opened at index 1 belongs to y.
        list.getChildAt(1).findViewById(R.id.setting).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_remove));

        assertEquals(Arrays.asList("x.mp4", "z.mp4"), storedTitles(hub));
        assertEquals(Arrays.asList(DIR + "x.mp4", DIR + "z.mp4"), HistoryStore.loadHistoryPaths(hub));
        assertEquals(2, list.getChildCount());
        assertEquals("z.mp4", title(list.getChildAt(0)));
        assertEquals("x.mp4", title(list.getChildAt(1)));
        // Each bound row, although its file has no metadata, releases its retriever.
        assertTrue(CountingRetriever.opened >= 3);
        assertEquals(CountingRetriever.opened, CountingRetriever.released);
    }
}
