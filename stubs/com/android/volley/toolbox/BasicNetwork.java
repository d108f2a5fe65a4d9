// Stand-in for Volley's BasicNetwork: performs a request on the stack and reads the response.
package com.android.volley.toolbox;

import com.android.volley.Request;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BasicNetwork {
    /** A successful response: its body and how long it may be cached (0 = not). */
    public static class Response {
        public final byte[] data;
        public final long maxAgeMs;

        Response(byte[] data, long maxAgeMs) {
            this.data = data;
            this.maxAgeMs = maxAgeMs;
        }
    }

    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    /** Performs the request; a status outside 2xx throws an IOException naming it. */
    public Response performRequest(Request<?> request) throws IOException {
        HttpURLConnection connection = stack.executeRequest(request);
        try {
            int status = connection.getResponseCode();
            // Unlike Volley, there is no retry policy, and a 304 is an error rather than a cache
            // hit.
            if (status < 200 || status > 299) throw new IOException("HTTP status " + status);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(out);
            }
            String cacheControl = connection.getHeaderField("Cache-Control");
            Matcher m = Pattern.compile("max-age=(\\d+)").matcher(cacheControl == null ? "" : cacheControl);
            boolean noCache = cacheControl != null && cacheControl.matches(".*(no-cache|no-store).*");
            return new Response(out.toByteArray(), m.find() && !noCache ? Long.parseLong(m.group(1)) * 1000 : 0);
        } finally {
            connection.disconnect();
        }
    }
}
