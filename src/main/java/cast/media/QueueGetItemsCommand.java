/*
 * Media command that requests full details for the given queue item ids and registers the request
 * with the channel's item tracker. The ids keep their array order in the message.
 */
package cast.media;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import channel.ChannelStateException;
import channel.MediaChannel;
import channel.RequestCallback;

public final class QueueGetItemsCommand extends MediaCommand {
    public final MediaClient session;
    public final int[] itemIds;

    public QueueGetItemsCommand(MediaClient session, int[] itemIds) {
        super(session, true);
        this.session = session;
        this.itemIds = itemIds;
    }

    @Override
    public final void execute() throws ChannelStateException {
        MediaChannel mediaChannel = this.session.channel;
        RequestCallback callbacks = getCallback();
        int[] itemIds = this.itemIds;
        Objects.requireNonNull(mediaChannel);
        // A new id per run ties the message to its tracked reply.
        long requestId = mediaChannel.nextRequestId();
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("requestId", requestId);
            requestData.put("type", "QUEUE_GET_ITEMS");
            requestData.put("mediaSessionId", mediaChannel.getMediaSessionId());
            JSONArray itemIdsJSONArray = new JSONArray();
            // An empty array sends an empty itemIds list; a null array throws NullPointerException
            // here, which the JSONException catch does not handle.
            for (int itemId : itemIds) {
                itemIdsJSONArray.put(itemId);
            }
            requestData.put("itemIds", itemIdsJSONArray);
        } catch (JSONException e) {
            // cannot happen
        }
        mediaChannel.sendMessage(requestData.toString(), requestId, null);
        // The reply matched by requestId reaches the callback through the items tracker.
        mediaChannel.queueItemsTracker.track(requestId, callbacks);
    }
}
