/*
 * Runs AdJobRunnable with kind 13 on a FeatureUsageReporter and with kind 99 on a WakeLock. In the
 * feature test, the first run uploads the used set and moves each stored
 * feature_usage_timestamp_<id> to feature_usage_timestamp_reported_feature_<id>. It also saves
 * lastReportTime. An immediate rerun uploads nothing. A run 25 hours later with the same set also
 * uploads nothing. Once feature 9 joins the set after that interval, a second upload goes out. In
 * the wake-lock test, a lock created with 3 is fully released and logged, while a lock created
 * with 0 logs nothing.
 */
package b5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.stats.WakeLock;

import app.protocol.FeatureUsageMessage;
import app.protocol.FeatureUsagePacket;
import app.protocol.FeatureUsageReporter;
import app.protocol.UsedFeature;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeatureUsageAndWakeLockTest {
    /**
     * One hour in milliseconds: 60 · 60 · 1000 = 3,600,000.
     */
    private static final long HOUR = 3600000L;

    @Test
    public void featureUsageUploadsByIntervalAndMovesTimestampsOfAChangedSet() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("usage", Context.MODE_PRIVATE);
        // Feature 9 already has a stored timestamp, but it is moved only after 9 enters the
        // uploaded set, as checked further down.
        prefs.edit().putLong("feature_usage_timestamp_7", 1234L).putLong("feature_usage_timestamp_9", 99L).commit();
        FeatureUsageReporter reporter = new FeatureUsageReporter(prefs, "app");
        UsedFeature seven = new UsedFeature(7);
        reporter.usedFeatures.add(seven);

        new AdJobRunnable(reporter, 13).run();
        assertEquals(1, reporter.uploader.sent.size());
        assertEquals(List.of(seven), ((FeatureUsageMessage) ((FeatureUsagePacket) reporter.uploader.sent.get(0)).first).first);
        assertEquals(1234L, prefs.getLong("feature_usage_timestamp_reported_feature_7", 0));
        assertFalse(prefs.contains("feature_usage_timestamp_7"));
        assertEquals(reporter.lastReportTime, prefs.getLong("feature_usage_last_report_time", 0));

        new AdJobRunnable(reporter, 13).run();
        // Pushes the last report 25 hours into the past, so time no longer holds the upload back;
        // the unchanged set alone keeps the count at 1.
        reporter.lastReportTime -= 25 * HOUR;
        new AdJobRunnable(reporter, 13).run();
        assertEquals(1, reporter.uploader.sent.size());

        reporter.usedFeatures.add(new UsedFeature(9));
        new AdJobRunnable(reporter, 13).run();
        assertEquals(2, reporter.uploader.sent.size());
        assertEquals(99L, prefs.getLong("feature_usage_timestamp_reported_feature_9", 0));
        // After an upload, the reporter's reportedFeatures must equal the set it just sent.
        assertEquals(reporter.usedFeatures, reporter.reportedFeatures);
    }

    @Test
    public void timedOutWakeLockIsReleasedFully() {
        WakeLock lock = new WakeLock("ads", 3);
        // A single run must take lock.c from 3 straight to 0, not down by one.
        new AdJobRunnable(lock, 99).run();
        assertEquals(0, lock.c);
        new AdJobRunnable(new WakeLock("idle", 0), 99).run();
        // Only the "ads" lock appears in the log, so the lock created with 0 is released without a
        // force-release message.
        assertEquals(List.of("ads ** IS FORCE-RELEASED ON TIMEOUT **"),
                ShadowLog.getLogsForTag("WakeLock").stream().map(l -> l.msg).toList());
    }
}
