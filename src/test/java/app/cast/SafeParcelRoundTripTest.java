package app.cast;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.overlay.AdInteractionCallback;
import ads.overlay.AdParcel;
import cast.CastOptions;
import cast.LaunchOptions;
import cast.media.PickerHints;
import castmedia.MediaOptions;
import core.Util;
import db.ParcelWriter;
import images.ImageInfo;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelRoundTripTest {
    /**
     * Writes, rewinds and reads back. Checking that the read stops exactly where the write ended
     * catches any field read with the wrong length.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        assertEquals(end, parcel.dataPosition());
        parcel.recycle();
        return copy;
    }

    @Test
    public void castRecordsComeBackEqual() {
        AdBreakClip clip = new AdBreakClip(1500, "c1", 30000, true, new String[]{"a", "b"}, false, true);
        assertEquals(clip, roundTrip(clip, AdBreakClip.CREATOR));
        AdBreakClip noId = new AdBreakClip(0, null, 0, false, null, false, false);
        // Looked up through a HashSet, so hashCode must agree with equals even with a null id and
        // null array.
        assertTrue(new java.util.HashSet<>(Arrays.asList(noId)).contains(roundTrip(noId, AdBreakClip.CREATOR)));
        AdBreakStatus status = new AdBreakStatus(10, 20, "id", "title", 5);
        assertEquals(status, roundTrip(status, AdBreakStatus.CREATOR));

        // A null detail must come back as null, not as an empty string.
        ErrorInfo error = roundTrip(new ErrorInfo("LOAD_FAILED", null), ErrorInfo.CREATOR);
        assertEquals("LOAD_FAILED", error.name);
        assertNull(error.detail);

        MediaInfo2 info = roundTrip(new MediaInfo2("app", "Name", new ArrayList<>(Arrays.asList("urn:x", "urn:y")),
                "sender", Uri.parse("http://127.0.0.1/launch"), "http://127.0.0.1/icon", "WEB"), MediaInfo2.CREATOR);
        assertEquals(Arrays.asList("app", "Name", Arrays.asList("urn:x", "urn:y"), "sender",
                Uri.parse("http://127.0.0.1/launch"), "http://127.0.0.1/icon", "WEB"),
                Arrays.asList(info.applicationId, info.name, info.namespaces, info.senderAppIdentifier,
                        info.senderAppLaunchUrl, info.iconUrl, info.applicationType));

        PlayerStatus player = roundTrip(new PlayerStatus(0.5f, 3, 4, 5, 6, 7, 8, 9, "ten", 11, 12, "thirteen"),
                PlayerStatus.CREATOR);
        assertEquals(Arrays.asList(0.5f, 3, 4, 5, 6, 7, 8, 9, "ten", 11, 12, "thirteen"),
                Arrays.asList(player.field2, player.field3, player.field4, player.field5, player.field6,
                        player.field7, player.field8, player.field9, player.field10, player.field11,
                        player.field12, player.field13));

        // The custom data travels as JSON and is parsed again on the reading side.
        QueueItem item = roundTrip(new QueueItem(new MediaRef("movie-1"), Util.fromString("{\"k\":1}")), QueueItem.CREATOR);
        assertEquals("movie-1", item.media.contentId);
        assertEquals(1, item.customData.optInt("k"));
    }

    @Test
    public void castOptionsAndHintsComeBackEqual() {
        // The nested LaunchOptions and MediaOptions must come back inside the outer record with
        // their values intact.
        CastOptions options = roundTrip(new CastOptions("APP", new ArrayList<>(Arrays.asList("urn:a")), true,
                new LaunchOptions(true, "de"), false, new MediaOptions("x.Expanded"), true, 0.05, false, true, true),
                CastOptions.CREATOR);
        assertEquals(Arrays.asList("APP", Arrays.asList("urn:a"), true, true, "de", false, "x.Expanded", true, 0.05,
                false, true, true),
                Arrays.asList(options.applicationId, options.namespaces, options.resumeSavedSession,
                        options.launchOptions.relaunchIfRunning, options.launchOptions.language,
                        options.enableReconnection, options.mediaOptions.expandedControllerActivity,
                        options.stopReceiverOnEnd, options.volumeStep, options.enableDebugLogging,
                        options.useSecureTransport, options.enableMediaNotification));
        // Order of arguments: type, width, height.
        PickerHints hints = roundTrip(new PickerHints(1, 640, 480), PickerHints.CREATOR);
        assertEquals(Arrays.asList(1, 640, 480), Arrays.asList(hints.type, hints.width, hints.height));
    }

    @Test
    public void adParcelBringsBackTheSameCallback() {
        // The callback must come back as the very same object, not a copy.
        AdInteractionCallback callback = new AdInteractionCallback() {};
        Intent intent = new Intent("open").setPackage("p");
        AdParcel copy = roundTrip(new AdParcel(intent, callback), AdParcel.CREATOR);
        assertSame(callback, copy.callback);
        assertEquals("open", copy.intent.getAction());
        assertEquals("p", copy.intent.getPackage());
        // This constructor does not set isEnabled, so it reads back false.
        assertFalse(copy.isEnabled);

        // The field-by-field constructor carries no intent, so intent reads back null.
        copy = roundTrip(new AdParcel("pkg", "cls", "act", "cat", "url", "mime", "tok", callback), AdParcel.CREATOR);
        assertEquals(Arrays.asList("pkg", "cls", "act", "cat", "url", "mime", "tok"), Arrays.asList(copy.packageName,
                copy.className, copy.action, copy.category, copy.pageUrl, copy.mimeType, copy.token));
        assertNull(copy.intent);
    }

    @Test
    public void readerSkipsUnknownIds() {
        Parcel parcel = Parcel.obtain();
        // Hand-built parcel. Field 42 is not one the reader knows. It must skip it by its recorded
        // length and still find field 2 after it.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int list = ParcelWriter.beginHeader(parcel, 4);
        parcel.writeTypedList(Arrays.asList(new ImageInfo(Uri.parse("http://127.0.0.1/i.png"), 1, 2)));
        ParcelWriter.finishHeader(parcel, list);
        ParcelWriter.writeDouble(parcel, 42, -1);
        ParcelWriter.writeString(parcel, 2, "app", false);
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        MediaInfo2 info = MediaInfo2.CREATOR.createFromParcel(parcel);
        assertEquals("app", info.applicationId);
        // Fields absent from the parcel, such as the name, stay null.
        assertNull(info.name);
        parcel.recycle();
    }

    @Test
    public void adBreakClipJson() throws Exception {
        JSONObject json = new AdBreakClip(1500, "c1", 30000, true, new String[]{"a"}, false, true).toJson();
        // Positions and durations are given in milliseconds and written as seconds: 1500 becomes
        // 1.5, 30000 becomes 30.0.
        assertEquals(1.5, json.getDouble("position"), 0);
        assertEquals(30.0, json.getDouble("duration"), 0);
        assertEquals("c1", json.getString("id"));
        assertTrue(json.getBoolean("isWatched"));
        assertFalse(json.getBoolean("isEmbedded"));
        assertTrue(json.getBoolean("expanded"));
        assertEquals("a", json.getJSONArray("breakClipIds").getString(0));
        // A null id array leaves the breakClipIds key out entirely.
        assertFalse(new AdBreakClip(0, "c2", 0, false, null, false, false).toJson().has("breakClipIds"));
    }
}
