// Stand-in for the feature-usage message: holds the features and the report.
package app.protocol;

import java.util.ArrayList;

public class FeatureUsageMessage extends UsageMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FeatureUsageMessage());
    }

    public static void setFeatures(FeatureUsageMessage message, ArrayList features) {
        message.first = features;
    }

    public static void setReport(FeatureUsageMessage message, UsageMessage report) {
        message.second = report;
    }
}
