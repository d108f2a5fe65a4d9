/*
 * Media command that sends a PLAY message on the session's channel and records the request id in
 * the play tracker, so the reply is routed to this command's callback.
 */
package cast.media;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import channel.ChannelStateException;
import channel.MediaChannel;
import channel.RequestCallback;

public final class PlayCommand extends MediaCommand {

    public final MediaClient session;
    public final JSONObject customData;

    public PlayCommand(MediaClient session, JSONObject customData) {
        super(session, false);
        this.session = session;
        this.customData = customData;
    }

    @Override
    public final void execute() throws ChannelStateException {
        MediaChannel mediaChannel = this.session.channel;
        RequestCallback callbacks = getCallback();
        JSONObject customData = this.customData;
        Objects.requireNonNull(mediaChannel);
        // A new id is taken per execution, so repeated runs never share an id.
        long requestId = mediaChannel.nextRequestId();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("requestId", requestId);
            jSONObject.put("type", "PLAY");
            // The media session id is read from the channel when the command runs, not when it is
            // built.
            jSONObject.put("mediaSessionId", mediaChannel.getMediaSessionId());
            if (customData != null) {
                jSONObject.put("customData", customData);
            }
        } catch (JSONException e) {
            // cannot happen
        }
        // Sending and tracking share requestId; the play tracker matches the reply to the callback
        // by it.
        mediaChannel.sendMessage(jSONObject.toString(), requestId, null);
        mediaChannel.playTracker.track(requestId, callbacks);
    }
}
