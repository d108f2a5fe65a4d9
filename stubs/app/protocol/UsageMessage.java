// Stand-in for the feature-usage report message: holds its two fields.
package app.protocol;

public class UsageMessage {
    public Object first;
    public Object second;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new UsageMessage());
    }

    public static void setClientName(UsageMessage message, Object value) {
        message.first = value;
    }

    public static void setAppId(UsageMessage message, Object value) {
        message.second = value;
    }
}
