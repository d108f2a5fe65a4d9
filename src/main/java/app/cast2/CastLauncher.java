/*
 * Sends local media to a Cast receiver over the device's Wi-Fi address. Each cast method first
 * asks getWifiIpAddress for that address and stops with a toast when it is null. When the current
 * session has a RemoteMediaClient, the method builds MediaInfo objects whose URLs point at port
 * 8080 on that address and registers a one-shot status callback. It then loads one item or a
 * queue, and the callback shows an ad and then opens ymymym_ExpandedControlsActivity. Without a
 * client, the method writes the request into the static pending fields, starts route discovery
 * and, after an ad, opens ymymym_Activity_DeviceList.
 */
package app.cast2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.RouteDiscovery;

import com.zenbetor.streamingyug.ymymym_Activity_DeviceList;
import com.zenbetor.streamingyug.ymymym_ExpandedControlsActivity;
import com.zenbetor.streamingyug.ymymym_MenuActivity;
import com.zenbetor.streamingyug.ymymym_WebService;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.MediaLoadTask;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.Preconditions;
import com.pesonal.adsdk.AdHelper;

import session.CastSessionHelper;

import java.io.File;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;

public class CastLauncher {

    // Pending state
    public static String               pendingTitle   = "";
    /**
     * castHistory stores the caller's list object itself here, not a copy, so later changes the
     * caller makes to that list show up here; pendingPaths is assigned the same way.
     */
    public static ArrayList<HistoryItem> pendingHistory = new ArrayList<>();
    public static ArrayList<String>    pendingPaths   = new ArrayList<>();
    /**
     * Queue position chosen to play first, written only by the not-connected paths of castImages,
     * castVideos and castHistory.
     */
    public static int                  pendingIndex   = 0;
    public static String               pendingUrl     = "";
    /**
     * Set to "url", "image", "video" or "recent" by the not-connected path of the matching cast
     * method. Each path writes only some of the other pending fields, so the fields it skips keep
     * values from an earlier call.
     */
    public static String               sourceType     = "";

    // ── Cast URL ──────────────────────────────────────────────────────────────

    public static void castUrl(Activity activity, String videoUrl) {
        // CastSessionHelper.open() runs first, even when the call later stops for lack of Wi-Fi.
        // The title is the text after the last '/', so "/sdcard/Movies/a.mp4" gives "a.mp4", and a
        // string with no '/' is used whole.
        CastSessionHelper.getInstance(activity).open();
        String title = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        String extension = MimeTypeMap.getFileExtensionFromUrl(videoUrl);
        // A null address returns before any service starts or any pending field changes.
        String ipAddress = getWifiIpAddress(activity);

        if (ipAddress == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }

        // castUrl starts ymymym_WebService before it knows whether a client exists, so the service
        // also starts on the device-picker path; the queue methods start it only when connected.
        activity.startService(new Intent(activity, ymymym_WebService.class));

        // A missing session and a session without a RemoteMediaClient both give null, which leads
        // to the device-picker path below.
        RemoteMediaClient client = ymymym_MenuActivity.castSession != null
                ? ymymym_MenuActivity.castSession.getRemoteMediaClient() : null;

        if (client != null) {
            // The listener is registered before the load is issued, so the first callback it
            // receives comes from this load. It unregisters itself on that first callback, so the
            // ad and the controls screen open only once per load; a load that is refused removes it.
            RemoteMediaClient.Callback loadListener = new RemoteMediaClient.Callback() {
                @Override
                public void onStatusUpdated() {
                    // ymymym_ExpandedControlsActivity opens only from onAdClosed, so the controls
                    // screen waits for the ad callback.
                    AdHelper.getInstance(activity).show(activity,
                            new AdHelper.AdCallback() {
                                @Override
                                public void onAdClosed() {
                                    Intent i = new Intent(activity, ymymym_ExpandedControlsActivity.class);
                                    activity.startActivity(i);
                                }
                            }, AdHelper.adPlacement, "");
                    client.unregisterCallback(this);
                }
            };
            client.registerCallback(loadListener);

            File file = new File(videoUrl);
            Uri uri   = Uri.fromFile(file);
            String contentType;

            // A content URI asks the ContentResolver for its type; any other scheme looks the type
            // up from the URL's lower-cased extension.
            if ("content".equals(uri.getScheme())) {
                contentType = activity.getContentResolver().getType(uri);
            } else {
                String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                contentType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(ext.toLowerCase());
            }

            // When neither lookup finds a type, the extension is taken from videoUrl after its
            // last '.'. For example, "clip.XYZ" gives "xyz" and, if MimeTypeMap still has no
            // entry, "video/xyz". With no '.', the whole lower-cased string is used as the
            // extension.
            if (contentType == null) {
                MimeTypeMap mtm = MimeTypeMap.getSingleton();
                String ext = videoUrl.substring(videoUrl.lastIndexOf('.') + 1).toLowerCase();
                contentType = mtm.getMimeTypeFromExtension(ext);
                if (contentType == null) contentType = "video/" + ext;
            }

            String url = "http://" + ipAddress + ":8080/" + videoUrl;

            String authUrl  = url;

            // Media type 1 is MediaMetadata's movie type; videoUrl is stored as the subtitle and
            // also parsed as the image URI.
            MediaMetadata meta = new MediaMetadata(1);
            meta.putString("com.google.android.gms.cast.metadata.TITLE", title);
            meta.putString("com.google.android.gms.cast.metadata.SUBTITLE", videoUrl);
            meta.images.add(new WebImage(Uri.parse(videoUrl), 0, 0));

            // The single track carries the HTTP URL, while the MediaInfo content id below is
            // videoUrl itself.
            MediaTrack track = new MediaTrack(1L, 1, authUrl, null, "English", "en-US", 1, null, null);

            // The constructor receives -1 and null placeholders; every field that matters is
            // assigned just after.
            MediaInfo mediaInfo = new MediaInfo(videoUrl, -1, null, null, -1L,
                    null, null, null, null, null, null, null, -1L, null, null, null, null);
            // Fill in the media info through its writer
            mediaInfo.streamType = 1;
            // Never null here, because the last fallback above always builds a "video/..." string.
            mediaInfo.contentType = contentType;
            mediaInfo.metadata = meta;
            // Every cast method in this class sets this same fixed streamDuration.
            mediaInfo.streamDuration = 333000L;
            mediaInfo.mediaTracks = Collections.singletonList(track);

            MediaLoadRequestData mediaRef = new MediaLoadRequestData(mediaInfo, null, true, 0L,
                    1.0, null, null, null, null, null, null, 0L);

            // castUrl must run on the main thread; this check throws before any request goes out.
            Preconditions.checkMainThread("Must be called from the main thread.");
            // When the client cannot send requests, the load is not issued. The listener is
            // removed first so no ad or controls screen follows, and failRequest(17, null) is
            // called instead.
            if (!client.canSendRequests()) {
                client.unregisterCallback(loadListener);
                RemoteMediaClient.failRequest(17, null);
            } else {
                // runRequest sends mediaRef through a MediaLoadTask bound to this client.
                RemoteMediaClient.runRequest(new MediaLoadTask(client, mediaRef));
            }
            // Returning here keeps the connected path from also writing pending state and opening
            // the device list.
            return;
        }


        // Only pendingUrl and sourceType change; pendingPaths, pendingHistory, pendingIndex and
        // pendingTitle keep whatever an earlier call left.
        pendingUrl  = videoUrl;
        sourceType  = "url";

        // The control category is built from the receiver application id given here. A null result
        // stops the method with IllegalArgumentException before discovery starts.
        String category = CastMediaControlIntent.categoryForCast("CC1AD845");
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        // The list starts empty, so the check always passes and the selector holds exactly this
        // one category.
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        // The one-entry category list goes into the bundle under "controlCategories" and also
        // serves as the selector's list; a new RouteDiscovery starts with that selector.
        MediaRouteSelector request = new MediaRouteSelector(bundle, categories);
        new RouteDiscovery().start(request);
        // The device list opens from onAdClosed, so the picker appears only after the ad callback
        // reports the ad closed.
        AdHelper.getInstance(activity).show(activity,
                new AdHelper.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        activity.startActivity(
                                new Intent(activity, ymymym_Activity_DeviceList.class));
                    }
                }, AdHelper.adPlacement, "");
    }

    // ── Cast Images ───────────────────────────────────────────────────────────

    public static void castImages(Activity activity, ArrayList<String> paths, int startIndex) {
        // Casts local image files as one Cast queue, with startIndex choosing the entry that plays
        // first. The session helper is opened and the Wi-Fi address checked before anything else.
        CastSessionHelper.getInstance(activity).open();
        String ipAddress = getWifiIpAddress(activity);
        ArrayList<MediaQueueItem> requests = new ArrayList<>();

        if (ipAddress == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same client lookup as castUrl; null sends the call to the pending path at the end.
        RemoteMediaClient client = ymymym_MenuActivity.castSession != null
                ? ymymym_MenuActivity.castSession.getRemoteMediaClient() : null;

        if (client != null) {
            // One queue item is built per path, in list order, so queue positions match indexes
            // into paths. An empty list produces an empty array for queueLoad.
            for (int i = 0; i < paths.size(); i++) {
                String path  = paths.get(i);
                // The title is the unencoded file name, e.g. "My Pic.jpg".
                String title = path.substring(path.lastIndexOf("/") + 1);
                // The path is percent-encoded, so names with spaces, '#' or '%' reach the server.
                String file  = Uri.encode(path.replace("/storage/emulated/0/", ""), "/");
                String url   = "http://" + ipAddress + ":8080/" + file;

                // The builder makes the track URL, which is the same as url.
                StringBuilder sb = new StringBuilder();
                sb.append("http://");
                sb.append(ipAddress);
                sb.append(":8080/");
                MimeTypeMap mtm = MimeTypeMap.getSingleton();
                // The extension is the lower-cased text after the last '.'; a path without '.'
                // uses the whole lower-cased path.
                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                String ct  = mtm.getMimeTypeFromExtension(ext);
                // When MimeTypeMap has no entry, jpg, png, gif and jpeg get an "image/" prefix and
                // any other extension gets "audio/", so an unknown "xyz" becomes "audio/xyz".
                if (ct == null && ext != null) {
                    String prefix = (ext.equals("jpg") || ext.equals("png") ||
                            ext.equals("gif") || ext.equals("jpeg"))
                            ? "image/" : "audio/";
                    ct = prefix + ext;
                }
                sb.append(file);

                // The title is the file name and the subtitle the full local path; both image
                // entries parse that local path as their URI.
                MediaMetadata meta = new MediaMetadata(1);
                meta.putString("com.google.android.gms.cast.metadata.TITLE", title);
                meta.putString("com.google.android.gms.cast.metadata.SUBTITLE", path);
                meta.images.add(new WebImage(Uri.parse(path), 0, 0));
                meta.images.add(new WebImage(Uri.parse(path), 0, 0));

                MediaTrack track = new MediaTrack(1L, 1, sb.toString(), null,
                        "English", "en-US", 1, null, null);
                // Here the content id is the encoded HTTP URL, whereas castUrl uses the raw
                // videoUrl.
                MediaInfo mediaInfo = new MediaInfo(url, -1, null, null, -1L,
                        null, null, null, null, null, null, null, -1L, null, null, null, null);
                if (url == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }
                // Fill in the media info through its writer
                mediaInfo.streamType = 1;
                mediaInfo.contentType = ct;
                mediaInfo.metadata = meta;
                if (333000L < 0L && 333000L != -1L) {
                    throw new IllegalArgumentException("Invalid stream duration");
                }
                mediaInfo.streamDuration = 333000L;
                mediaInfo.mediaTracks = Collections.singletonList(track);

                // The checks below read back the item's media and times. With the NaN, positive
                // infinity and 0.0 passed here, a NaN start time skips the first time test, an
                // infinite duration is not NaN, and 0.0 is neither NaN nor negative, so no item
                // throws.
                MediaQueueItem req = new MediaQueueItem(
                        mediaInfo, 0, true,
                        Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
                if (req.media == null) {
                    throw new IllegalArgumentException("media cannot be null.");
                }
                if (!Double.isNaN(req.startTime) && req.startTime < 0.0) {
                    throw new IllegalArgumentException("startTime cannot be negative or NaN.");
                }
                if (Double.isNaN(req.playbackDuration)) {
                    throw new IllegalArgumentException("playbackDuration cannot be NaN.");
                }
                if (Double.isNaN(req.preloadTime) || req.preloadTime < 0.0) {
                    throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
                }
                requests.add(req);
            }

            // The array has exactly one slot per built item, in the same order as paths.
            MediaQueueItem[] loadRequests = requests.toArray(new MediaQueueItem[requests.size()]);
            // The session helper is closed once the queue is built, before the service starts and
            // the load is sent.
            CastSessionHelper.getInstance(activity).close();
            activity.startService(new Intent(activity, ymymym_WebService.class));
            // The callback is registered before queueLoad so it sees the load's first status
            // update. Because it removes itself on that update, each cast shows the ad and the
            // controls screen once.
            client.registerCallback(new RemoteMediaClient.Callback() {
                @Override
                public void onStatusUpdated() {
                    AdHelper.getInstance(activity).show(activity,
                            new AdHelper.AdCallback() {
                                @Override
                                public void onAdClosed() {
                                    Intent i = new Intent(activity, ymymym_ExpandedControlsActivity.class);
                                    activity.startActivity(i);
                                }
                            }, AdHelper.adPlacement, "");
                    client.unregisterCallback(this);
                }
            });
            // Repeat mode 0 means no repeat. startIndex picks the first entry to play, so with
            // five paths and startIndex 2 playback begins at the third.
            client.queueLoad(loadRequests, startIndex, 0, null);
            return;
        }


        // pendingTitle and pendingHistory stay as earlier calls left them.
        pendingPaths = paths;
        pendingIndex = startIndex;
        sourceType   = "image";

        String category = CastMediaControlIntent.categoryForCast("CC1AD845");
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        MediaRouteSelector request = new MediaRouteSelector(bundle, categories);
        new RouteDiscovery().start(request);
        AdHelper.getInstance(activity).show(activity,
                new AdHelper.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        activity.startActivity(
                                new Intent(activity, ymymym_Activity_DeviceList.class));
                    }
                }, AdHelper.adPlacement, "");
    }

    // ── Cast Videos ───────────────────────────────────────────────────────────

    public static void castVideos(Activity activity, ArrayList<String> paths,
                                   int startIndex, String folderTitle) {
        // Casts local video files as a Cast queue. folderTitle is used only when no client exists,
        // where it becomes pendingTitle.
        CastSessionHelper.getInstance(activity).open();
        String ipAddress = getWifiIpAddress(activity);
        ArrayList<MediaQueueItem> requests = new ArrayList<>();

        if (ipAddress == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }

        RemoteMediaClient client = ymymym_MenuActivity.castSession != null
                ? ymymym_MenuActivity.castSession.getRemoteMediaClient() : null;

        if (client != null) {
            for (int i = 0; i < paths.size(); i++) {
                String path  = paths.get(i);
                String title = path.substring(path.lastIndexOf("/") + 1);
                // The path is percent-encoded, so names with spaces, '#' or '%' reach the server.
                String file  = Uri.encode(path.replace("/storage/emulated/0/", ""), "/");
                String url   = "http://" + ipAddress + ":8080/" + file;

                StringBuilder sb = new StringBuilder();
                sb.append("http://");
                sb.append(ipAddress);
                sb.append(":8080/");
                MimeTypeMap mtm = MimeTypeMap.getSingleton();
                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                String ct  = mtm.getMimeTypeFromExtension(ext);
                // Unlike castImages, any extension MimeTypeMap does not know becomes
                // "video/<ext>", e.g. "clip.xyz" gives "video/xyz".
                if (ct == null) {
                    if (ext == null) ext = "mp4";
                    ct = "video/" + ext;
                }
                sb.append(file);

                MediaMetadata meta = new MediaMetadata(1);
                meta.putString("com.google.android.gms.cast.metadata.TITLE", title);
                meta.putString("com.google.android.gms.cast.metadata.SUBTITLE", path);
                meta.images.add(new WebImage(Uri.parse(path), 0, 0));
                meta.images.add(new WebImage(Uri.parse(path), 0, 0));

                MediaTrack track = new MediaTrack(1L, 1, sb.toString(), null,
                        "English", "en-US", 1, null, null);
                MediaInfo mediaInfo = new MediaInfo(url, -1, null, null, -1L,
                        null, null, null, null, null, null, null, -1L, null, null, null, null);
                if (url == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }
                // Fill in the media info through its writer
                mediaInfo.streamType = 1;
                mediaInfo.contentType = ct;
                mediaInfo.metadata = meta;
                if (333000L < 0L && 333000L != -1L) {
                    throw new IllegalArgumentException("Invalid stream duration");
                }
                mediaInfo.streamDuration = 333000L;
                mediaInfo.mediaTracks = Collections.singletonList(track);

                MediaQueueItem req = new MediaQueueItem(
                        mediaInfo, 0, true,
                        Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
                if (req.media == null) {
                    throw new IllegalArgumentException("media cannot be null.");
                }
                if (!Double.isNaN(req.startTime) && req.startTime < 0.0) {
                    throw new IllegalArgumentException("startTime cannot be negative or NaN.");
                }
                if (Double.isNaN(req.playbackDuration)) {
                    throw new IllegalArgumentException("playbackDuration cannot be NaN.");
                }
                if (Double.isNaN(req.preloadTime) || req.preloadTime < 0.0) {
                    throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
                }
                requests.add(req);
            }

            MediaQueueItem[] loadRequests = requests.toArray(new MediaQueueItem[requests.size()]);
            CastSessionHelper.getInstance(activity).close();
            activity.startService(new Intent(activity, ymymym_WebService.class));
            client.registerCallback(new RemoteMediaClient.Callback() {
                @Override
                public void onStatusUpdated() {
                    AdHelper.getInstance(activity).show(activity,
                            new AdHelper.AdCallback() {
                                @Override
                                public void onAdClosed() {
                                    Intent i = new Intent(activity, ymymym_ExpandedControlsActivity.class);
                                    // This "casttype" extra is what distinguishes the video launch
                                    // of the controls screen; castImages sends no extra.
                                    i.putExtra("casttype", "video");
                                    activity.startActivity(i);
                                }
                            }, AdHelper.adPlacement, "");
                    client.unregisterCallback(this);
                }
            });
            // As in castImages, startIndex is an index into paths.
            client.queueLoad(loadRequests, startIndex, 0, null);
            return;
        }


        // pendingHistory keeps its earlier value here.
        pendingPaths = paths;
        pendingTitle = folderTitle;
        pendingIndex = startIndex;
        sourceType   = "video";

        String category = CastMediaControlIntent.categoryForCast("CC1AD845");
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        MediaRouteSelector request = new MediaRouteSelector(bundle, categories);
        new RouteDiscovery().start(request);
        AdHelper.getInstance(activity).show(activity,
                new AdHelper.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        activity.startActivity(
                                new Intent(activity, ymymym_Activity_DeviceList.class));
                    }
                }, AdHelper.adPlacement, "");
    }

    // ── Cast History ──────────────────────────────────────────────────────────

    public static void castHistory(Activity activity, ArrayList<HistoryItem> items,
                                    int startIndex, String title) {
        // Casts saved HistoryItem entries as a queue, reading each entry's path. The title
        // argument is kept only as pendingTitle when no client exists; each item's displayed title
        // comes from its own path.
        CastSessionHelper.getInstance(activity).open();
        String ipAddress = getWifiIpAddress(activity);
        ArrayList<MediaQueueItem> requests = new ArrayList<>();

        if (ipAddress == null) {
            Toast.makeText(activity, "Connect to a wifi device or hotspot", Toast.LENGTH_SHORT).show();
            return;
        }

        RemoteMediaClient client = ymymym_MenuActivity.castSession != null
                ? ymymym_MenuActivity.castSession.getRemoteMediaClient() : null;

        if (client != null) {
            for (int i = 0; i < items.size(); i++) {
                // Each entry needs a non-null path, since the substring and replace calls on it
                // would otherwise throw NullPointerException.
                String path  = items.get(i).path;
                String itemTitle = path.substring(path.lastIndexOf("/") + 1);
                // The path is percent-encoded, so names with spaces, '#' or '%' reach the server.
                String file  = Uri.encode(path.replace("/storage/emulated/0/", ""), "/");
                String url   = "http://" + ipAddress + ":8080/" + file;

                StringBuilder sb = new StringBuilder();
                sb.append("http://");
                sb.append(ipAddress);
                sb.append(":8080/");
                MimeTypeMap mtm = MimeTypeMap.getSingleton();
                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                String ct  = mtm.getMimeTypeFromExtension(ext);
                // Unknown extensions fall back to "video/<ext>", as in castVideos.
                if (ct == null) {
                    if (ext == null) ext = "mp4";
                    ct = "video/" + ext;
                }
                sb.append(file);

                MediaMetadata meta = new MediaMetadata(1);
                meta.putString("com.google.android.gms.cast.metadata.TITLE", itemTitle);
                meta.putString("com.google.android.gms.cast.metadata.SUBTITLE", path);
                meta.images.add(new WebImage(Uri.parse(path), 0, 0));
                meta.images.add(new WebImage(Uri.parse(path), 0, 0));

                MediaTrack track = new MediaTrack(1L, 1, sb.toString(), null,
                        "English", "en-US", 1, null, null);
                MediaInfo mediaInfo = new MediaInfo(url, -1, null, null, -1L,
                        null, null, null, null, null, null, null, -1L, null, null, null, null);
                if (url == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }
                // Fill in the media info through its writer
                mediaInfo.streamType = 1;
                mediaInfo.contentType = ct;
                mediaInfo.metadata = meta;
                if (333000L < 0L && 333000L != -1L) {
                    throw new IllegalArgumentException("Invalid stream duration");
                }
                mediaInfo.streamDuration = 333000L;
                mediaInfo.mediaTracks = Collections.singletonList(track);

                MediaQueueItem req = new MediaQueueItem(
                        mediaInfo, 0, true,
                        Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
                if (req.media == null) {
                    throw new IllegalArgumentException("media cannot be null.");
                }
                if (!Double.isNaN(req.startTime) && req.startTime < 0.0) {
                    throw new IllegalArgumentException("startTime cannot be negative or NaN.");
                }
                if (Double.isNaN(req.playbackDuration)) {
                    throw new IllegalArgumentException("playbackDuration cannot be NaN.");
                }
                if (Double.isNaN(req.preloadTime) || req.preloadTime < 0.0) {
                    throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
                }
                requests.add(req);
            }

            MediaQueueItem[] loadRequests = requests.toArray(new MediaQueueItem[requests.size()]);
            CastSessionHelper.getInstance(activity).close();
            activity.startService(new Intent(activity, ymymym_WebService.class));
            client.registerCallback(new RemoteMediaClient.Callback() {
                @Override
                public void onStatusUpdated() {
                    AdHelper.getInstance(activity).show(activity,
                            new AdHelper.AdCallback() {
                                @Override
                                public void onAdClosed() {
                                    Intent i = new Intent(activity, ymymym_ExpandedControlsActivity.class);
                                    // The controls screen receives the same "casttype" extra as
                                    // from castVideos.
                                    i.putExtra("casttype", "video");
                                    activity.startActivity(i);
                                }
                            }, AdHelper.adPlacement, "");
                    client.unregisterCallback(this);
                }
            });
            client.queueLoad(loadRequests, startIndex, 0, null);
            return;
        }

        // Not connected — show device picker, remember what to cast
        pendingTitle   = title;
        // sourceType "recent" marks this source, and pendingPaths is left unchanged.
        pendingHistory = items;
        pendingIndex   = startIndex;
        sourceType     = "recent";

        String category = CastMediaControlIntent.categoryForCast("CC1AD845");
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        ArrayList<String> categories = new ArrayList<>();
        if (!categories.contains(category)) {
            categories.add(category);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        MediaRouteSelector request = new MediaRouteSelector(bundle, categories);
        new RouteDiscovery().start(request);
        AdHelper.getInstance(activity).show(activity,
                new AdHelper.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        activity.startActivity(
                                new Intent(activity, ymymym_Activity_DeviceList.class));
                    }
                }, AdHelper.adPlacement, "");
    }

    // ── IP Address ────────────────────────────────────────────────────────────

    public static String getWifiIpAddress(Context context) {
        // Any exception inside, such as a null WifiManager from getSystemService, ends in the null
        // return below.
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Without a Wi-Fi connection the address reads as 0, which gives null like a failed lookup.
            if (wifi.getConnectionInfo() != null && wifi.getConnectionInfo().getIpAddress() != 0) {
                WifiInfo info = wifi.getConnectionInfo();
                return InetAddress.getByAddress(
                                ByteBuffer.allocate(4)
                                        .order(ByteOrder.LITTLE_ENDIAN)
                                        .putInt(info.getIpAddress())
                                        .array())
                        .getHostAddress();
            }
        } catch (Exception ignored) {}
        // Callers compare the result with null and then ask the user to connect.
        return null;
    }
}
