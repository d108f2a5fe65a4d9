/*
 * Drives the splash screen end to end under Robolectric. Before each test a local SettingsServer
 * starts and UnifiedSdk.endSession runs; after each test the server stops. Each test sets the
 * server's settings body from the bundled sample JSON with a few keys changed, launches the
 * splash, then pumps the main looper until the splash starts the next activity or shows a dialog,
 * and checks where control went. Shared preferences seed earlier state, such as privacy
 * acceptance, the stored date and the internet flag, and some tests read back what the screens
 * wrote. Bounded polling loops turn the background settings fetch into steps a test can wait on.
 */
package com.zenbetor.streamingyug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import settings.SettingsServer;
import unified.vpn.sdk.HydraVpnTransportException;
import unified.vpn.sdk.NetworkRelatedException;
import unified.vpn.sdk.PartnerApiException;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnPermissionDeniedException;
import unified.vpn.sdk.VpnPermissionRevokedException;
import unified.vpn.sdk.VpnState;

/** The splash run from the launcher against the settings server stand-in on the address the app is configured with. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Shared by the helpers and the tests: settings is the body the server answers with, and
     * lastParams holds the parameters of the latest request, so each test must set settings before
     * the splash is built.
     */
    private SettingsServer server;

    @Before
    public void startServer() throws Exception {
        // The geo reply names India with code IN, so a blockedCountries list containing IN is the
        // case where the VPN is skipped.
        server = new SettingsServer(47361, "", "{\"geoplugin_countryName\":\"India\",\"geoplugin_countryCode\":\"IN\"}");
        // Started before any launch, because setting the splash up issues the settings request at
        // once.
        server.start();
        // Runs before every test, so the CONNECTED and IDLE checks of the VPN tests start from the
        // same SDK state.
        UnifiedSdk.endSession("[vpnAccess]");
    }

    @After
    public void stopServer() {
        // Runs after every test, pass or fail, so each startServer gets a server of its own.
        server.stop();
    }

    /** The shipped sample settings with some keys changed. */
    private static JSONObject settings(Object... changes) throws Exception {
        // The path is resolved against the working directory, so the tests must run from the
        // module directory that holds src/main.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/res/raw/sample_settings.json"))));
        // Changes alternate key and value: settings("versionCode", 2, "updateUrl", u) puts
        // versionCode=2 and updateUrl=u. An odd count reads past the end and throws.
        for (int i = 0; i < changes.length; i += 2) json.put((String) changes[i], changes[i + 1]);
        return json;
    }

    private ymymym_FSplashActivity launch(JSONObject settings) {
        // Set before building, since setup() runs onCreate, which already asks the server.
        server.settings = settings.toString();
        return Robolectric.buildActivity(ymymym_FSplashActivity.class).setup().get();
    }

    /** Runs the main looper until the splash has started n activities (or 20 s passed); the latest comes first. */
    private static List<Intent> started(Activity activity, int n) throws InterruptedException {
        return started(activity, n, 1000);
    }

    private static List<Intent> started(Activity activity, int n, int rounds) throws InterruptedException {
        List<Intent> intents = new ArrayList<>();
        // Stops on whichever comes first, n intents or the round limit, so the list can be shorter
        // than n and a test's get(0) then throws instead of hanging.
        for (int i = 0; i < rounds && intents.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Sleeps only on an empty round; with n=2 and both intents already queued, two rounds
            // collect them without any sleep.
            if (next != null) intents.add(next);
            else Thread.sleep(20);
        }
        return intents;
    }

    /**
     * Polls up to 1000 rounds of 20 ms; if no dialog ever shows it returns null, and the caller's
     * findViewById fails at once.
     */
    private static Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowDialog.getLatestDialog();
    }

    private static String component(Intent intent) {
        // Explicit intents only; ACTION_VIEW intents carry no component, so the tests read those
        // through getDataString instead.
        return intent.getComponent().getClassName();
    }

    @Test
    public void freshInstallOpensPrivacyPolicyAndAcceptOpensTheMenu() throws Exception {
        // No privacy acceptance is stored yet, so the splash goes to the policy screen with
        // menupolicy "false".
        Intent privacy = started(launch(settings()), 1).get(0);
        assertEquals(ymymym_Privacy_Policy_Activity.class.getName(), component(privacy));
        assertEquals("false", privacy.getStringExtra("menupolicy"));

        // Built from the very intent the splash sent, so its extras reach the policy screen.
        ymymym_Privacy_Policy_Activity policy = Robolectric.buildActivity(ymymym_Privacy_Policy_Activity.class, privacy).setup().get();
        policy.findViewById(R.id.accept).performClick();
        assertEquals(ymymym_MenuActivity.class.getName(), component(shadowOf(policy).getNextStartedActivity()));
        // This is the flag mainScreenSwitchOpensThatScreenWhichLeadsToTheMenu seeds to skip the
        // policy screen.
        assertTrue(policy.getSharedPreferences("app_privacy", Context.MODE_PRIVATE).getBoolean("appprivacy", false));
    }

    @Test
    public void maintenanceOnOpensTheMaintenanceScreen() throws Exception {
        // mainActivity2Status is also on, so the test shows maintenance taking precedence over the
        // main screen switch.
        Intent next = started(launch(settings("maintenanceStatus", "on", "mainActivity2Status", "on")), 1).get(0);
        assertEquals(ymymym_Maintenance.class.getName(), component(next));
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWhoseButtonOpensTheUpdateUrl() throws Exception {
        // Relies on versionCode 2 being above the app's own version, which is what brings up the
        // update dialog.
        ymymym_FSplashActivity splash = launch(settings("versionCode", 2, "updateUrl", "https://example.org/update"));
        TextView button = awaitDialog().findViewById(R.id.update);
        assertEquals("Update Now", button.getText().toString());
        button.performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/update", view.getDataString());
    }

    @Test
    public void redirectShowsTheInstallDialogWhoseButtonOpensTheNewApp() throws Exception {
        // Only redirectUrl changes; the install dialog reuses the update button id, with other
        // text and the redirect as target.
        ymymym_FSplashActivity splash = launch(settings("redirectUrl", "https://example.org/newapp"));
        Dialog dialog = awaitDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.txt_decription)).getText().toString().contains("transferred our server"));
        TextView button = dialog.findViewById(R.id.update);
        assertEquals("Install Now", button.getText().toString());
        button.performClick();
        assertEquals("https://example.org/newapp", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void mainScreenSwitchOpensThatScreenWhichLeadsToTheMenu() throws Exception {
        // apply() updates the in-memory preferences at once, so the acceptance is visible to the
        // splash built next.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_privacy", 0).edit().putBoolean("appprivacy", true).apply();
        // Screens 4 and 5 are both on, and MainActivity4 is the one expected, so 4 is chosen over
        // 5.
        Intent next = started(launch(settings("mainActivity4Status", "on", "mainActivity5Status", "on")), 1).get(0);
        assertEquals(ymymym_MainActivity4.class.getName(), component(next));

        Activity main = Robolectric.buildActivity(ymymym_MainActivity4.class, next).setup().get();
        main.findViewById(R.id.start).performClick();
        assertEquals(ymymym_MenuActivity.class.getName(), component(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void offlineShowsTheRetryDialogAndRetryOnlineReloadsTheSplash() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network info can be restored before the retry.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Both the missing network and need_internet are in place before setup, because the splash
        // checks them while starting.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", 0).edit().putBoolean("need_internet", true).apply();
        server.settings = settings().toString();
        ActivityController<ymymym_FSplashActivity> first = Robolectric.buildActivity(ymymym_FSplashActivity.class).setup();
        ymymym_FSplashActivity splash = first.get();
        // Advances the looper clock by one second and runs the posts due by then; the retry dialog
        // must be showing within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.retryDialog.isShowing());
        // 100 rounds, about two seconds of polling, to show that nothing else was started while
        // offline.
        assertTrue(started(splash, 1, 100).isEmpty());

        // Restored before the click, so the retry finds a connection.
        shadowOf(cm).setActiveNetworkInfo(online);
        splash.retryDialog.findViewById(R.id.retry_buttton).performClick();
        assertFalse(splash.retryDialog.isShowing());
        Intent reload = shadowOf(splash).getNextStartedActivity();
        assertEquals(ymymym_FSplashActivity.class.getName(), component(reload));
        assertTrue(splash.isFinishing());

        // The old splash goes once the fresh one is up, and the app (this test's process) lives on.
        ymymym_FSplashActivity.vpnManager = null;
        ymymym_FSplashActivity fresh = Robolectric.buildActivity(ymymym_FSplashActivity.class, reload).setup().get();
        first.pause().stop().destroy();
        // The old instance is destroyed only after the fresh one is set up, and the fresh splash
        // must not finish because of it.
        assertFalse(fresh.isFinishing());
    }

    /** Launch id sent with the request: 13421 on the first launch, 87332 later that day, 26894 on a new day. */
    @Test
    public void launchIdFollowsFirstLaunchAndDayRule() throws Exception {
        server.settings = settings().toString();
        int[] expected = {13421, 87332, 26894};
        for (int launch = 0; launch < 3; launch++) {
            if (launch == 2) {
                // A stored date in the past makes the third launch count as a new day.
                RuntimeEnvironment.getApplication().getSharedPreferences("com.zenbetor.streamingyug", 0).edit().putString("date", "01-Jan-2000").apply();
            }
            // Cleared so the wait below sees only this launch's request, not the previous one.
            server.lastParams = null;
            Robolectric.buildActivity(ymymym_FSplashActivity.class).setup();
            // Waits up to 1000 × 20 ms for the background request to reach the server.
            for (int i = 0; i < 1000 && server.lastParams == null; i++) Thread.sleep(20);
            assertEquals(String.valueOf(expected[launch]), server.lastParams.get("id"));
        }
        assertEquals("com.zenbetor.streamingyug", server.lastParams.get("package"));
    }

    private static VpnState vpnState() {
        // A one-element array, because the anonymous callback can only write to an effectively
        // final local.
        VpnState[] state = new VpnState[1];
        UnifiedSdk.getVpnState(new unified.vpn.sdk.Callback() {
            public void success(Object result) {
                state[0] = (VpnState) result;
            }

            public void failure(VpnException fault) {
            }
        });
        // Holds a value only if the callback ran before getVpnState returned; after a failure, or
        // a later callback, it is null.
        return state[0];
    }

    @Test
    public void vpnOnConnectsThenOpensTheNextScreenWithTheVpnUrl() throws Exception {
        // IN is not among the blocked countries, so the VPN connects before the next screen opens,
        // and two intents are awaited.
        List<Intent> next = started(launch(settings("vpnStatus", "on", "geoCheckStatus", "on", "blockedCountries", "CN,Russia",
                "customTabUrl", "https://example.org/plain", "vpnCustomTabUrl", "https://example.org/vpn")), 2);
        assertEquals(VpnState.CONNECTED, vpnState());
        // Newest first: index 1 is the earlier policy screen and index 0 the later view of the VPN
        // URL.
        assertEquals(ymymym_Privacy_Policy_Activity.class.getName(), component(next.get(1)));
        assertEquals("https://example.org/vpn", next.get(0).getDataString());
    }

    @Test
    public void blockedCountrySkipsTheVpnAndOpensThePlainUrl() throws Exception {
        List<Intent> next = started(launch(settings("vpnStatus", "on", "geoCheckStatus", "on", "blockedCountries", "CN,IN",
                "customTabUrl", "https://example.org/plain", "vpnCustomTabUrl", "https://example.org/vpn")), 2);
        // IN is blocked, so no connection is attempted and the plain URL is opened.
        assertEquals(VpnState.IDLE, vpnState());
        assertEquals("https://example.org/plain", next.get(0).getDataString());
    }

    @Test
    public void vpnErrorsShowTheirMessages() throws Exception {
        ymymym_FSplashActivity splash = launch(settings());
        // HydraVpnTransportException codes 181 and 191 get their own messages while another code
        // falls back to the transport message; PartnerApiException is told apart by its string,
        // and any other throwable gets the service message.
        Object[][] cases = {
                {new NetworkRelatedException(), "Check internet connection"},
                {new VpnPermissionRevokedException(), "User revoked vpn permissions"},
                {new VpnPermissionDeniedException(), "User canceled to grant vpn permissions"},
                {new HydraVpnTransportException(181), "Connection with vpn server was lost"},
                {new HydraVpnTransportException(191), "Client traffic exceeded"},
                {new HydraVpnTransportException(7), "Error in VPN transport"},
                {new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable"},
                {new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized"},
                {new PartnerApiException("OTHER"), "Other error. Check PartnerApiException constants"},
                {new IllegalStateException(), "Error in VPN Service"},
        };
        for (Object[] c : cases) {
            splash.showVpnError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Cleared first, so a null latest toast proves that a plain VpnException shows nothing
        // rather than reusing an earlier one.
        ShadowToast.reset();
        splash.showVpnError(new VpnException());
        assertNull(ShadowToast.getLatestToast());
    }
}
