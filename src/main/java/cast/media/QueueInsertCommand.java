/*
 * Queue command that lets the channel's queueUpdate build, send and track the message, passing the
 * callback, fixed default arguments and the custom data.
 */
package cast.media;

import org.json.JSONObject;

import channel.ChannelStateException;
import channel.MediaChannel;
import channel.RequestCallback;

public final class QueueInsertCommand extends MediaCommand {
    public final MediaClient session;
    public final JSONObject customData;

    public QueueInsertCommand(MediaClient session, JSONObject customData) {
        super(session, false);
        this.session = session;
        this.customData = customData;
    }

    @Override
    public final void execute() throws ChannelStateException {
        MediaChannel mediaChannel = this.session.channel;
        RequestCallback callbacks = getCallback();
        // Passes -1 in the fifth argument where QueueUpdateCommand passes 1; every other argument
        // matches.
        mediaChannel.queueUpdate(callbacks, 0, -1, null, -1, false, null, this.customData);
    }
}
