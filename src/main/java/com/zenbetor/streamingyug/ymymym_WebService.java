/*
 * An Android started service that owns one NanoHTTPD instance: onCreate starts it, onDestroy stops
 * it, and onBind returns null, so the server is tied to the started service and never to a
 * binding. Each request goes through serve, which maps the url to a File and answers 404 for
 * anything that isn't a regular file. serveFile then picks a MIME type, reads an optional Range
 * header and streams the whole file or one slice of it.
 */
package com.zenbetor.streamingyug;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * While it runs, serves the files the cast urls name on port 8080, whole or by byte range. A url path is
 * relative to the external storage root, or absolute when it starts with a second slash.
 */
public class ymymym_WebService extends Service {
    final NanoHTTPD server = new NanoHTTPD(8080) {
        @Override
        public Response serve(IHTTPSession session) {
            String path = session.getUri().substring(1);
            File file = path.startsWith("/") ? new File(path) : new File(Environment.getExternalStorageDirectory(), path);
            if (!file.isFile()) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
            return serveFile(file, session.getHeaders().get("range"));
        }
    };

    static NanoHTTPD.Response serveFile(File file, String range) {
        String name = file.getName();
        // Uses the text after the last dot, lower-cased; a name with no dot passes the whole name
        // as the extension.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        if (type == null) type = NanoHTTPD.getMimeTypeForFile(name);
        long length = file.length(), start = 0, end = length - 1;
        try {
            if (range != null && range.startsWith("bytes=")) {
                // The -1 limit keeps a trailing empty part, so "bytes=200-" splits into "200" and
                // "" and bounds[1] exists.
                String[] bounds = range.substring(6).split("-", -1);
                if (bounds[0].isEmpty()) {
                    // "bytes=-n": the last n bytes.
                    start = Math.max(0, length - Long.parseLong(bounds[1]));
                } else {
                    start = Long.parseLong(bounds[0]);
                    // For a 1000-byte file, "bytes=-100" gives 900-999, "bytes=200-" gives
                    // 200-999, and "bytes=500-5000" is clipped to 500-999.
                    if (!bounds[1].isEmpty()) end = Math.min(end, Long.parseLong(bounds[1]));
                }
                if (start > end) {
                    NanoHTTPD.Response none = NanoHTTPD.newFixedLengthResponse(
                            NanoHTTPD.Response.Status.RANGE_NOT_SATISFIABLE, NanoHTTPD.MIME_PLAINTEXT, "");
                    none.addHeader("Content-Range", "bytes */" + length);
                    return none;
                }
            } else {
                // A header in another unit counts as absent, so the reply is a plain 200 of the
                // whole file.
                range = null;
            }
            FileInputStream in = new FileInputStream(file);
            in.skip(start);
            // The body length end-start+1 is the slice size, e.g. 100 for 900-999; an empty file
            // without a range gets length 0.
            NanoHTTPD.Response response = NanoHTTPD.newFixedLengthResponse(range == null
                    ? NanoHTTPD.Response.Status.OK : NanoHTTPD.Response.Status.PARTIAL_CONTENT, type, in, end - start + 1);
            if (range != null) response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
            response.addHeader("Accept-Ranges", "bytes");
            return response;
        } catch (IOException | NumberFormatException e) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.BAD_REQUEST, NanoHTTPD.MIME_PLAINTEXT, e.toString());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        } catch (IOException e) {
            Log.e("WebService", "port 8080 is not free", e);
        }
    }

    @Override
    public void onDestroy() {
        server.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
