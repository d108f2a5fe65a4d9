/*
 * Queue command that calls the channel's queueUpdate with fixed default arguments and the custom
 * data. The channel builds, sends and tracks the message.
 */
package cast.media;

import org.json.JSONObject;

import channel.ChannelStateException;
import channel.MediaChannel;
import channel.RequestCallback;

public final class QueueUpdateCommand extends MediaCommand {
    public final MediaClient session;
    public final JSONObject customData;

    public QueueUpdateCommand(MediaClient session, JSONObject customData) {
        super(session, false);
        this.session = session;
        this.customData = customData;
    }

    @Override
    public final void execute() throws ChannelStateException {
        MediaChannel mediaChannel = this.session.channel;
        RequestCallback callbacks = getCallback();
        // The only argument that differs from QueueInsertCommand's otherwise identical call.
        int action = 1;
        mediaChannel.queueUpdate(callbacks, 0, -1, null, action, false, null, this.customData);
    }
}
