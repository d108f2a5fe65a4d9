/*
 * Media command that asks the receiver for the queue's item ids and registers the request id with
 * the channel's item-id tracker for the reply.
 */
package cast.media;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import channel.ChannelStateException;
import channel.MediaChannel;
import channel.RequestCallback;

public final class QueueGetItemIdsCommand extends MediaCommand {
    public final MediaClient session;

    public QueueGetItemIdsCommand(MediaClient session) {
        // Passes true to MediaCommand, as QueueGetItemsCommand does, where playback commands pass
        // false.
        super(session, true);
        this.session = session;
    }

    @Override
    public final void execute() throws ChannelStateException {
        MediaChannel mediaChannel = this.session.channel;
        RequestCallback callbacks = getCallback();
        Objects.requireNonNull(mediaChannel);
        long requestId = mediaChannel.nextRequestId();
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("requestId", requestId);
            requestData.put("type", "QUEUE_GET_ITEM_IDS");
            // Carries only id, type and media session id; this request has no custom data.
            requestData.put("mediaSessionId", mediaChannel.getMediaSessionId());
        } catch (JSONException e) {
            // cannot happen
        }
        mediaChannel.sendMessage(requestData.toString(), requestId, null);
        // The tracker keyed by requestId delivers the eventual reply to the callback.
        mediaChannel.queueItemIdsTracker.track(requestId, callbacks);
    }
}
