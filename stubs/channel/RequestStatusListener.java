// Stand-in for the cast library's request-status listener: hears the outcome of a media request.
package channel;

public interface RequestStatusListener {
    void onRequestStatus(long requestId, int statusCode, Object data);
}
