// Stand-in for Volley's HurlStack: sends a request over HttpURLConnection.
package com.android.volley.toolbox;

import com.android.volley.Request;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HurlStack {
    /** Opens the connection, sends headers and body, and returns it ready to read. */
    HttpURLConnection executeRequest(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(2500);
        connection.setReadTimeout(2500);
        connection.setUseCaches(false);
        // Any method other than 1 goes out as GET here, whereas Volley's HurlStack also sends PUT,
        // DELETE, HEAD, OPTIONS, TRACE and PATCH.
        connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        byte[] body = request.method == 1 ? request.getBody() : null;
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        return connection;
    }
}
