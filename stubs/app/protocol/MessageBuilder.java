// Stand-in for a protobuf message builder: holds the message it builds.
package app.protocol;

public class MessageBuilder {
    public boolean A;
    public UsageMessage instance;

    public MessageBuilder(UsageMessage message) {
        instance = message;
    }

    @SuppressWarnings("unchecked")
    public <T> T build() {
        return (T) instance;
    }

    public void e() {
    }
}
