// Stand-in for Volley's Request: an HTTP request a subclass turns into a result for its listener.
package com.android.volley;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A subclass passes the method (0 GET, 1 POST) and url, may override getParams/getBody/getBodyContentType/
 * getHeaders, and implements parseNetworkResponse (runs on a dispatcher thread), deliverResponse and
 * deliverError (both run on the main thread).
 */
public abstract class Request<T> {
    public final int method;
    public final String url;
    /** Sequence number given by the queue. */
    public int mSequence;
    /** Queue the request was added to. */
    public RequestQueue mRequestQueue;
    /** Whether the response may be cached. */
    public boolean mShouldCache = true;

    protected Request(int method, String url) {
        this.method = method;
        this.url = url;
    }

    /** Adds a debug marker. */
    public void addMarker(String marker) {
        // Logs every marker at once, unlike Volley, which records markers only when its marker log
        // is enabled.
        android.util.Log.d("Volley", "[" + mSequence + "] " + marker + " " + url);
    }

    /** Form parameters sent as the POST body; null for none. */
    public Map<String, String> getParams() {
        return null;
    }

    /** Raw body; by default the url-encoded params, or null. */
    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    /** Turns the body of a 2xx response into the result; a thrown exception goes to deliverError. */
    protected abstract T parseNetworkResponse(byte[] data) throws Exception;

    protected abstract void deliverResponse(T response);

    protected abstract void deliverError(Exception error);

    /** Parses the data and posts the result (or the parse error) to the delivery executor. */
    final void deliver(Executor delivery, byte[] data) {
        T result;
        try {
            result = parseNetworkResponse(data);
        } catch (Exception e) {
            fail(delivery, e);
            return;
        }
        addMarker("network-parse-complete");
        delivery.execute(() -> {
            finish();
            deliverResponse(result);
        });
    }

    final void fail(Executor delivery, Exception error) {
        delivery.execute(() -> {
            finish();
            deliverError(error);
        });
    }

    private void finish() {
        addMarker("done");
        if (mRequestQueue != null) {
            synchronized (mRequestQueue.mCurrentRequests) {
                mRequestQueue.mCurrentRequests.remove(this);
            }
        }
    }
}
