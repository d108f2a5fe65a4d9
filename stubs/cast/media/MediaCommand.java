// Stand-in for the cast library's media request base: a command sent on the client's channel whose reply becomes a CommandResult.
package cast.media;

import com.google.android.gms.common.api.Status;

import api.ResultListener;
import channel.ChannelStateException;
import channel.RequestCallback;

public abstract class MediaCommand {
    public final MediaClient client;
    /** True for the queue fetches (item ids, items). */
    public final boolean queueFetch;
    private volatile ResultListener resultListener;

    private final RequestCallback callback = new RequestCallback() {
        @Override
        public void onRequestSent(long requestId) {
        }

        @Override
        public void onRequestCompleted(long requestId, int statusCode, Object data) {
            ResultListener listener = resultListener;
            if (listener != null) {
                listener.onResult(new MediaClient.CommandResult(new Status(statusCode, null)));
            }
        }
    };

    public MediaCommand(MediaClient client, boolean queueFetch) {
        this.client = client;
        this.queueFetch = queueFetch;
    }

    public RequestCallback getCallback() {
        return callback;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    public abstract void execute() throws ChannelStateException;
}
