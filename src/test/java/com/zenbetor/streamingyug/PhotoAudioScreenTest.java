/*
 * Tests ymymym_Photo_Activity and ymymym_MyAudioActivity over files created by Screens.file.
 * Without an intent, the photo activity lists image folders with counts. Tapping a folder starts
 * it again with pos and name extras, and it then shows an ad row and the photos two to a row.
 * Tapping a photo hands the folder's paths and the tapped index to CastLauncher. The audio screen
 * shows name, album and artist per row, and tapping a row queues all tracks on the connected
 * session's remote client. ymymym_MenuActivity.castSession is static and is cleared after each
 * test.
 */
package com.zenbetor.streamingyug;

import static com.zenbetor.streamingyug.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.Arrays;

import app.cast2.CastLauncher;
import app.cast2.CastLauncherTest;
import com.google.android.gms.cast.framework.CastSession;

@RunWith(RobolectricTestRunner.class)
public class PhotoAudioScreenTest {

    @After
    public void endSession() {
        // The session is static, so one left over from the audio test would change how a later tap
        // is cast.
        ymymym_MenuActivity.castSession = null;
    }

    @Test
    public void imageFoldersThenAFoldersPhotosTwoToARowThenCastFromTheTappedPhoto() throws Exception {
        // Starts with no session, so the tap is checked through CastLauncher's pending fields
        // rather than a remote queue.
        ymymym_MenuActivity.castSession = null;
        CastLauncherTest.onWifi();
        file("DCIM/Camera/x.jpg");
        String p1 = file("Pictures/Trip/p1.jpg"), p2 = file("Pictures/Trip/p2.png"), p3 = file("Pictures/Trip/p3.jpg");
        Activity folders = Robolectric.buildActivity(ymymym_Photo_Activity.class).setup().get();
        View screen = folders.getWindow().getDecorView();
        assertEquals(Arrays.asList("Camera", "Trip"), texts(screen, R.id.foldername));
        assertEquals(Arrays.asList("1 Image", "3 Image"), texts(screen, R.id.videocount));

        ((ViewGroup) all(screen, R.id.list).get(0)).getChildAt(1).performClick();
        Intent opened = shadowOf(folders).getNextStartedActivity();
        // Child 1 of the folder list is Trip, and its position and name travel to the next screen
        // as the pos and name extras.
        assertEquals(1, opened.getIntExtra("pos", -1));
        assertEquals("Trip", opened.getStringExtra("name"));

        Activity photos = Robolectric.buildActivity(ymymym_Photo_Activity.class, opened).setup().get();
        ViewGroup grid = (ViewGroup) all(photos.getWindow().getDecorView(), R.id.list).get(0);
        // an ad row across both columns, then the three photos two to a row
        assertEquals(3, grid.getChildCount());
        ViewGroup adRow = (ViewGroup) grid.getChildAt(0);
        assertEquals(1, adRow.getChildCount());
        assertEquals(R.id.native_container, adRow.getChildAt(0).getId());
        // A weight of 2 makes the ad container span both columns.
        assertEquals(2f, ((LinearLayout.LayoutParams) adRow.getChildAt(0).getLayoutParams()).weight, 0f);
        assertEquals(2, ((ViewGroup) grid.getChildAt(1)).getChildCount());
        assertEquals(1, ((ViewGroup) grid.getChildAt(2)).getChildCount());

        all(grid, R.id.ivThum).get(1).performClick();
        // The tapped thumbnail is p2; all of the folder's photos are passed in order with index 1,
        // tagged "image".
        assertEquals(Arrays.asList(p1, p2, p3), CastLauncher.pendingPaths);
        assertEquals(1, CastLauncher.pendingIndex);
        assertEquals("image", CastLauncher.sourceType);
    }

    @Test
    public void audioRowsShowNameAlbumArtistAndTheTappedRowCastsWithAnAudioType() throws Exception {
        String a = file("Music/a.mp3"), b = file("Music/b.m4a");
        ShadowMediaMetadataRetriever.addMetadata(a, MediaMetadataRetriever.METADATA_KEY_ALBUM, "Blue");
        ShadowMediaMetadataRetriever.addMetadata(a, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Ann");
        ShadowMediaMetadataRetriever.addMetadata(b, MediaMetadataRetriever.METADATA_KEY_ALBUM, "Red");
        ShadowMediaMetadataRetriever.addMetadata(b, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Bob");
        // Opens the menu activity on Wi-Fi and keeps its controller so it can be destroyed at the
        // end.
        ActivityController<ymymym_MenuActivity> menu = CastLauncherTest.openMenuOnWifi();
        CastSession.connect("Living Room TV");
        Activity activity = Robolectric.buildActivity(ymymym_MyAudioActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals(Arrays.asList("a.mp3", "b.m4a"), texts(screen, R.id.tvName));
        assertEquals(Arrays.asList("Blue", "Red"), texts(screen, R.id.tvAlbum));
        assertEquals(Arrays.asList("Ann", "Bob"), texts(screen, R.id.tvArtist));

        all(screen, R.id.videofolder).get(1).performClick();

        // After connect, the remote client is reached through the menu activity's static
        // castSession.
        RemoteMediaClient client = ymymym_MenuActivity.castSession.getRemoteMediaClient();
        assertEquals(2, client.queue.length);
        assertEquals(1, client.index);
        // The assertion message is the actual content type, so a failure shows what was sent
        // instead of an audio/ type.
        assertTrue(client.queue[1].media.contentType, client.queue[1].media.contentType.startsWith("audio/"));
        menu.destroy();
    }
}
