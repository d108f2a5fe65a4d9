/*
 * Failure listener that reports a failed media request, tagged with the stored timestamp, to every
 * request-status listener on the sender's client channel.
 */
package cast.media;

import java.util.Objects;

import api.StatusException;
import channel.RequestStatusListener;
import common.CallbackRegistration;
import tasks.FailureListener;

public final class ExceptionCallback implements FailureListener {

    /**
     * Passed as the first argument to each status listener; the registration constructor leaves it
     * 0.
     */
    public long timestamp;

    public final Object listener;

    public ExceptionCallback(MediaRequestSender listener, long timestamp) {
        this.listener = listener;
        this.timestamp = timestamp;
    }

    public ExceptionCallback(CallbackRegistration listener) {
        Objects.requireNonNull(listener, "null reference");
        this.listener = listener;
    }

    @Override
    public final void onTaskFailed(Exception e) {
        MediaRequestSender listener = (MediaRequestSender) this.listener;
        long timestamp = this.timestamp;
        // A StatusException supplies its status value; any other exception is reported as 13.
        int mediaError = e instanceof StatusException ? ((StatusException) e).status.z : 13;
        for (RequestStatusListener statusListener : listener.client.channel.listeners) {
            statusListener.onRequestStatus(timestamp, mediaError, null);
        }
    }
}
