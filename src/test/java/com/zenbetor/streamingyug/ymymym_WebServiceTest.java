/*
 * Starts the web service under Robolectric and fetches files over HTTP on loopback port 8080: a
 * whole file by a path relative to external storage, part of it through a Range header by absolute
 * path, and a missing file. The service is destroyed in finally whatever the outcome.
 */
package com.zenbetor.streamingyug;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ymymym_WebServiceTest {

    static HttpURLConnection get(String path, String range) throws Exception {
        // The connection is lazy, so the Range header can still be set; nothing is sent until a
        // response is read.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080/" + path).openConnection();
        if (range != null) c.setRequestProperty("Range", range);
        return c;
    }

    static String body(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
        }
    }

    @Test
    public void servesFileWholeByStoragePathAndByRangeByAbsolutePath() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        file.getParentFile().mkdirs();
        // Ten known bytes, so any range can be checked against its digits.
        Files.write(file.toPath(), "0123456789".getBytes(StandardCharsets.US_ASCII));
        // NanoHTTPD's own table has no mkv: the type must come from MimeTypeMap, as in the cast queue.
        Files.write(new File(file.getParentFile(), "clip.mkv").toPath(), new byte[]{1});
        ServiceController<ymymym_WebService> service = Robolectric.buildService(ymymym_WebService.class).create();
        try {
            HttpURLConnection whole = get("Movies/clip.mp4", null);
            assertEquals(200, whole.getResponseCode());
            assertEquals("video/mp4", whole.getContentType());
            assertEquals("0123456789", body(whole));
            // Only the .mkv extension differs from the mp4 request, so this checks the type lookup
            // alone.
            assertEquals("video/x-matroska", get("Movies/clip.mkv", null).getContentType());

            HttpURLConnection part = get(file.getAbsolutePath(), "bytes=2-5");
            assertEquals(206, part.getResponseCode());
            // Range ends are inclusive: bytes 2 to 5 are four bytes, "2345", out of 10.
            assertEquals("bytes 2-5/10", part.getHeaderField("Content-Range"));
            assertEquals("2345", body(part));

            // The request falls inside the try so a failure here still reaches destroy().
            assertEquals(404, get("Movies/none.mp4", null).getResponseCode());
        } finally {
            service.destroy();
        }
    }
}
