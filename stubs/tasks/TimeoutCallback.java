// Stand-in for Play services' request tracker callback: the request timed out, or finished with a status code.
package tasks;

public interface TimeoutCallback {
    void onTimeout(long requestId);

    void onFailure(long requestId, int statusCode, Object data);
}
