// Stand-in for the cast library's request callback: told when a request goes out and when its reply comes.
package channel;

public interface RequestCallback {
    void onRequestSent(long requestId);

    void onRequestCompleted(long requestId, int statusCode, Object data);
}
