// Stand-in for the feature-usage upload packet: holds the usage message.
package app.protocol;

public class FeatureUsagePacket extends UsageMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FeatureUsagePacket());
    }

    public static void setUsage(FeatureUsagePacket packet, FeatureUsageMessage usage) {
        packet.first = usage;
    }
}
