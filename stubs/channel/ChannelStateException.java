// Stand-in for the cast library's channel-state exception: a request cannot be sent (e.g. no media session).
package channel;

public class ChannelStateException extends Exception {
    public ChannelStateException(String message) {
        super(message);
    }
}
