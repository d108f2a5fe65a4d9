// Stand-in for the feature-usage reporter: the used and the last reported features, preferences and an uploader that keeps what it sends.
package app.protocol;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FeatureUsageReporter {
    public static final Logger logger = new Logger();
    public static String clientName = "sdk";
    public final Uploader uploader = new Uploader();
    public SharedPreferences prefs;
    public String appId;
    public final List<UsedFeature> usedFeatures = new ArrayList<>();
    public final List<UsedFeature> reportedFeatures = new ArrayList<>();
    public long lastReportTime;

    public FeatureUsageReporter(SharedPreferences prefs, String appId) {
        this.prefs = prefs;
        this.appId = appId;
    }

    public static String prefixedKey(String prefix, String id) {
        return prefix + id;
    }

    public String usageKey(String id) {
        return prefixedKey("feature_usage_timestamp_", id);
    }

    public static class Logger {
        public void debug(String message) {
            Log.d("FeatureUsage", message);
        }
    }

    public static class Uploader {
        public final List<FeatureUsagePacket> sent = new ArrayList<>();

        public void upload(FeatureUsagePacket packet, int code) {
            sent.add(packet);
        }
    }
}
