/*
 * Exercises the video cast entry point from the home screen on a simulated wifi connection. With a
 * connected cast session, the whole list is loaded as a queue that starts at the chosen item, with
 * URLs under the phone's wifi address. The launcher then starts the web service and opens the
 * expanded controls. Off wifi it only shows a toast. With no session it opens the receiver list,
 * and picking a receiver runs the remembered cast and closes the list. The static helpers are
 * reused by the recent-list tests.
 */
package app.cast2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ListView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.robolectric.RuntimeEnvironment;

import com.zenbetor.streamingyug.ymymym_Activity_DeviceList;
import com.zenbetor.streamingyug.ymymym_ExpandedControlsActivity;
import com.zenbetor.streamingyug.ymymym_MenuActivity;
import com.zenbetor.streamingyug.ymymym_WebService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.cast.framework.CastSession;

@RunWith(RobolectricTestRunner.class)
public class CastLauncherTest {
    /**
     * The home screen controller, built before each test and destroyed after it.
     */
    ActivityController<ymymym_MenuActivity> menu;
    final ArrayList<String> videos = new ArrayList<>(Arrays.asList(
            "/storage/emulated/0/Movies/a.mp4", "/storage/emulated/0/Movies/b.mkv"));

    /** The phone is on wifi as 192.168.1.20. */
    public static void onWifi() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The launcher builds stream URLs from the address in the wifi connection info, so this
        // shadow must carry one.
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** A phone on wifi with the home screen open, as after the splash. */
    public static ActivityController<ymymym_MenuActivity> openMenuOnWifi() throws Exception {
        onWifi();
        // The cast session is static on the menu activity, so it is cleared to keep one test's
        // connection out of the next.
        ymymym_MenuActivity.castSession = null;
        return Robolectric.buildActivity(ymymym_MenuActivity.class).setup();
    }

    @Before
    public void setUp() throws Exception {
        menu = openMenuOnWifi();
    }

    @After
    public void tearDown() {
        menu.destroy();
    }

    @Test
    public void connectedSessionLoadsQueueFromStartIndexAndOpensVideoControls() {
        // A receiver is connected before casting, so the launcher loads the queue directly.
        CastSession.connect("Living Room TV");
        CastLauncher.castVideos(menu.get(), videos, 1, "Movies");

        RemoteMediaClient client = ymymym_MenuActivity.castSession.getRemoteMediaClient();
        // Start index 1 becomes the queue's current item while both videos stay queued.
        assertEquals(1, client.index);
        assertEquals(2, client.queue.length);
        // Each URL uses the folder argument and the file name on port 8080:
        // /storage/emulated/0/Movies/a.mp4 with folder Movies becomes /Movies/a.mp4.
        assertEquals("http://192.168.1.20:8080/Movies/a.mp4", client.queue[0].media.contentId);
        assertEquals("http://192.168.1.20:8080/Movies/b.mkv", client.queue[1].media.contentId);
        // The content type is checked only for a video/ prefix, so it holds for both the .mp4 and
        // the .mkv file.
        assertTrue(client.queue[0].media.contentType.startsWith("video/"));
        assertTrue(client.queue[1].media.contentType.startsWith("video/"));
        assertEquals(ymymym_WebService.class.getName(),
                shadowOf(menu.get()).getNextStartedService().getComponent().getClassName());
        Intent controls = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(ymymym_ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        assertEquals("video", controls.getStringExtra("casttype"));
    }

    @Test
    public void offWifiAsksToConnectAndCastsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // A fresh WifiInfo carries no address, which the launcher treats as being off wifi.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(ShadowWifiInfo.newInstance());
        CastLauncher.castVideos(menu.get(), videos, 0, "Movies");
        assertEquals("Connect to a wifi device or hotspot", ShadowToast.getTextOfLatestToast());
        // Nothing is launched: neither the controls nor the receiver list.
        assertNull(shadowOf(menu.get()).getNextStartedActivity());
    }

    @Test
    public void withoutSessionPickingReceiverRunsRememberedCastAndClosesList() {
        // This test connects no session, so the launcher opens the receiver list instead of
        // casting.
        CastLauncher.castVideos(menu.get(), videos, 0, "Movies");
        Intent next = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(ymymym_Activity_DeviceList.class.getName(), next.getComponent().getClassName());

        ActivityController<ymymym_Activity_DeviceList> list = Robolectric.buildActivity(ymymym_Activity_DeviceList.class, next).setup();
        ListView receivers = list.get().findViewById(com.zenbetor.streamingyug.R.id.device_list);
        assertEquals("Living Room TV", receivers.getItemAtPosition(0));
        // Clicking the first receiver connects, replays the pending cast with both videos and
        // opens the controls from the home screen.
        shadowOf(receivers).performItemClick(0);

        assertNotNull(ymymym_MenuActivity.castSession);
        assertEquals(2, ymymym_MenuActivity.castSession.getRemoteMediaClient().queue.length);
        assertEquals(ymymym_ExpandedControlsActivity.class.getName(),
                shadowOf(menu.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.get().isFinishing());
        // The stored source type is empty once the pending cast has run.
        assertEquals("", CastLauncher.sourceType);
    }
}
