// Stand-in for the cast library's RemoteMediaClient: the media channel its commands go through.
package cast.media;

import com.google.android.gms.common.api.Status;

import api.CallResult;
import channel.MediaChannel;

public class MediaClient {
    /** The outcome of one media command. */
    public static final class CommandResult implements CallResult {
        private final Status status;

        public CommandResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    public final MediaChannel channel;

    public MediaClient(MediaChannel channel) {
        this.channel = channel;
    }
}
