// Stand-in for the cast library's media control channel: sends JSON requests to the receiver and routes replies by request id.
package channel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaChannel {
    /** The device at the other end: takes each message the channel sends. */
    public interface Receiver {
        void onMessage(String message, long requestId, String targetId);
    }

    /** Holds the callback of the latest request of one type until its reply comes. */
    public static final class RequestTracker {
        private long requestId = -1;
        private RequestCallback callback;

        public synchronized void track(long requestId, RequestCallback callback) {
            this.requestId = requestId;
            this.callback = callback;
            if (callback != null) {
                callback.onRequestSent(requestId);
            }
        }

        synchronized void complete(long requestId, int statusCode, Object data) {
            if (requestId != this.requestId) {
                return;
            }
            RequestCallback done = callback;
            this.requestId = -1;
            callback = null;
            if (done != null) {
                done.onRequestCompleted(requestId, statusCode, data);
            }
        }
    }

    private static final Set<String> SUCCESS_TYPES = Set.of("MEDIA_STATUS", "QUEUE_ITEM_IDS", "QUEUE_ITEMS");
    private static final String[] REPEAT_MODES = {"REPEAT_OFF", "REPEAT_ALL", "REPEAT_SINGLE", "REPEAT_ALL_AND_SHUFFLE"};

    private final Receiver receiver;
    private final List<RequestTracker> trackers = new ArrayList<>();
    private long lastRequestId;
    private Long mediaSessionId;

    public final RequestTracker playTracker = tracker();
    public final RequestTracker pauseTracker = tracker();
    public final RequestTracker stopTracker = tracker();
    public final RequestTracker queueItemIdsTracker = tracker();
    public final RequestTracker queueItemsTracker = tracker();
    public final RequestTracker queueUpdateTracker = tracker();
    public final List<RequestStatusListener> listeners = new CopyOnWriteArrayList<>();
    public Object pendingRequest;

    public MediaChannel(Receiver receiver) {
        this.receiver = receiver;
    }

    private RequestTracker tracker() {
        RequestTracker tracker = new RequestTracker();
        trackers.add(tracker);
        return tracker;
    }

    public synchronized long nextRequestId() {
        return ++lastRequestId;
    }

    public long getMediaSessionId() throws ChannelStateException {
        if (mediaSessionId == null) {
            throw new ChannelStateException("No current media session");
        }
        return mediaSessionId;
    }

    public void sendMessage(String message, long requestId, String targetId) {
        receiver.onMessage(message, requestId, targetId);
    }

    /** Sends QUEUE_UPDATE; 0, -1, null and false leave the matching field out. */
    public long queueUpdate(RequestCallback callback, int jump, int currentTimeSec, JSONArray items, int repeatMode,
            boolean shuffle, Integer startIndex, JSONObject customData) throws ChannelStateException {
        long requestId = nextRequestId();
        JSONObject request = new JSONObject();
        try {
            request.put("requestId", requestId);
            request.put("type", "QUEUE_UPDATE");
            request.put("mediaSessionId", getMediaSessionId());
            if (jump != 0) request.put("jump", jump);
            if (currentTimeSec != -1) request.put("currentTime", currentTimeSec);
            if (items != null && items.length() > 0) request.put("items", items);
            if (repeatMode >= 0 && repeatMode < REPEAT_MODES.length) request.put("repeatMode", REPEAT_MODES[repeatMode]);
            if (shuffle) request.put("shuffle", true);
            if (startIndex != null) request.put("startIndex", startIndex);
            if (customData != null) request.put("customData", customData);
        } catch (JSONException e) {
            // cannot happen with these keys and values
        }
        sendMessage(request.toString(), requestId, null);
        queueUpdateTracker.track(requestId, callback);
        return requestId;
    }

    /** A message from the receiver: a media status sets the current session; a reply completes its request. */
    public void onMessageReceived(String message) throws JSONException {
        JSONObject reply = new JSONObject(message);
        JSONArray status = reply.optJSONArray("status");
        if (status != null && status.length() > 0) {
            mediaSessionId = status.getJSONObject(0).getLong("mediaSessionId");
        }
        long requestId = reply.optLong("requestId", -1);
        int statusCode = SUCCESS_TYPES.contains(reply.optString("type")) ? 0 : 2100;
        for (RequestTracker tracker : trackers) {
            tracker.complete(requestId, statusCode, reply);
        }
    }
}
