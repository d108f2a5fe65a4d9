// Stand-in for the feature-usage reporter: the used and the last reported features, preferences and an uploader that keeps what it sends.
package app.protocol;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class w1_2 {
    public static final Logger i = new Logger();
    public static String j = "sdk";
    public final Uploader a = new Uploader();
    public SharedPreferences b;
    public String c;
    public final List<x0_2> f = new ArrayList<>();
    public final List<x0_2> g = new ArrayList<>();
    public long h;

    public w1_2(SharedPreferences prefs, String appId) {
        b = prefs;
        c = appId;
    }

    public static String a(String prefix, String id) {
        return prefix + id;
    }

    public String c(String id) {
        return a("feature_usage_timestamp_", id);
    }

    public static class Logger {
        public void a(String message) {
            Log.d("FeatureUsage", message);
        }
    }

    public static class Uploader {
        public final List<q1_2> sent = new ArrayList<>();

        public void a(q1_2 packet, int code) {
            sent.add(packet);
        }
    }
}
