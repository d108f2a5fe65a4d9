/*
 * Serves the settings and geo files from a local SettingsServer, then follows the app for up to
 * eight screens. It waits up to 150 passes for each screen to start an in-app activity and builds
 * that activity from the intent. The first pass of each screen prints and saves the screen; a
 * screen that starts nothing is captured again with its dialog and ends the run. The finally block
 * stops the server even when a step throws.
 */
package com.zenbetor.streamingyug.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbetor.streamingyug.ymymym_FSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import settings.SettingsServer;

/**
 * Starts the app in its host, Robolectric, as a user opens it: serves the settings file given by
 * -Dsettings (default: the shipped sample) on the address the app is configured with, launches the
 * launcher activity, follows each screen it opens, prints each screen's class and visible texts and
 * saves a PNG screenshot of each into target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String settings = new String(Files.readAllBytes(Paths.get(
                System.getProperty("settings", "src/main/res/raw/sample_settings.json"))));
        String geo = new String(Files.readAllBytes(Paths.get("src/main/res/raw/sample_geo.json")));
        SettingsServer server = new SettingsServer(47361, settings, geo);
        server.start();
        File dir = new File("target/screens");
        dir.mkdirs();
        try {
            Activity activity = Robolectric.buildActivity(ymymym_FSplashActivity.class).setup().get();
            for (int screen = 1; activity != null && screen <= 8; screen++) {
                Intent next = null;
                // 150 passes with 20 ms sleeps give each screen about three seconds of wall time,
                // plus the time spent idling.
                for (int i = 0; i < 150 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    // Only the first pass captures, so the picture shows the screen right after
                    // setup and one idle.
                    if (i == 0) show(activity, screen + "", dir, false);
                    for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                        // A null component marks an implicit intent, such as an ACTION_VIEW url;
                        // it is printed but not followed.
                        if (started.getComponent() == null) System.out.println("Opens outside the app: " + started);
                        else next = started;
                    }
                    // The sleep lets background threads, such as the settings request, make
                    // progress between idles.
                    if (next == null) Thread.sleep(20);
                }
                // Nothing started in time: saves screenshot "<n>b", only if a dialog is showing,
                // then stops.
                if (next == null) {
                    show(activity, screen + "b", dir, true);
                    break;
                }
                // Built with the started intent itself, so its extras reach the new activity.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity, String screen, File dir, boolean withDialog) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With withDialog set and no dialog showing, nothing is printed or saved.
        if (withDialog && (dialog == null || !dialog.isShowing())) return;
        System.out.println("== Screen " + screen + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        // Texts come from both windows, but root switches to the dialog, so the screenshot shows
        // only the dialog.
        if (withDialog) {
            root = dialog.getWindow().getDecorView();
            texts.append("  [dialog]\n");
            texts(root, texts);
        }
        System.out.print(texts);
        // 720×1280 px is the 360×640 dp of the @Config qualifiers at xhdpi's factor of 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png.getPath());
    }

    private static void texts(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
