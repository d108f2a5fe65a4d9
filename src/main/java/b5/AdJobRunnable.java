/*
 * Runs one deferred job chosen by kind, casting payload to the type that kind expects, so a kind
 * paired with the wrong payload fails with a ClassCastException when run. Several kinds only
 * forward to the payload's own run() or update(). The others act on shared objects while holding
 * those objects' own locks, such as the foreground watcher, the debug-signal state and the wake
 * lock. Kind 13 builds and uploads a feature usage packet and then records the report in shared
 * preferences, and any kind outside 0 to 13 is handled as a wake-lock timeout.
 */
package b5;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.stats.WakeLock;

import java.util.ArrayList;

import k6.AdOverlayLayout;
import k6.AdPlayer;
import k6.AdVideoPlayer;
import k6.AdWebView;
import k6.AdWebViewDelegate;
import k6.AppForegroundWatcher;
import k6.AppStateListener;
import k6.InterstitialTask;
import k6.NestedAdTask;
import k6.dr0;
import k6.f52;
import k6.hy;
import k6.hy0;
import k6.kd1;

import app.protocol.FeatureUsageMessage;
import app.protocol.FeatureUsagePacket;
import app.protocol.FeatureUsageReporter;
import app.protocol.MessageBuilder;
import app.protocol.UsageMessage;
import app.protocol.UsedFeature;

public final class AdJobRunnable implements Runnable {

    /**
     * Set once; it picks both the branch taken in run() and the type payload is cast to.
     */
    public final int kind;
    public final Object payload;

    /**
     * The argument order is payload first, then kind.
     */
    public AdJobRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // h() is read before f() so that c() runs only when h() was false before this
                    // job and true after it, and only if builder.f is non-empty; the f() result is
                    // stored in d while holding debugSignals.a.
                    DebugSignalsRequest builder = (DebugSignalsRequest) payload;
                    DebugSignals debugSignals = z4.AdServices.INSTANCE.debugSignals;
                    boolean wasLinked = debugSignals.h();
                    boolean linked = debugSignals.f(builder.a, builder.d, builder.e);
                    synchronized (debugSignals.a) {
                        debugSignals.d = linked;
                    }
                    // h() is read again after the write, so the log line and e() run only when
                    // this second read is true; otherwise b() gets the same a, d and e arguments
                    // that f() got.
                    if (debugSignals.h()) {
                        if (!wasLinked && !TextUtils.isEmpty(builder.f)) {
                            debugSignals.c(builder.a, builder.e, builder.f, builder.d);
                        }
                        AdClientLog.debug("Device is linked for debug signals.");
                        debugSignals.e(builder.a,
                                "The device is successfully linked for troubleshooting.", false, true);
                    } else {
                        debugSignals.b(builder.a, builder.d, builder.e);
                    }
                }
                break;
            case 1:
                // Nothing to do.
                break;
            case 2:
                {
                    AppForegroundWatcher watcher = (AppForegroundWatcher) payload;
                    // Everything here, the listener calls included, runs while holding watcher.A,
                    // so each listener is called synchronously under that lock.
                    synchronized (watcher.A) {
                        // The background notice goes out only when B and C are both true; B is
                        // cleared first, so another run of this job takes the else branch until B
                        // is set true again.
                        if (watcher.B && watcher.C) {
                            watcher.B = false;
                            AdClientLog.debug("App went background");
                            for (AppStateListener listener : watcher.D) {
                                // Each listener's exception is caught and logged, so one failing
                                // listener does not keep the rest from receiving false.
                                try {
                                    listener.onAppStateChanged(false);
                                } catch (Exception e2) {
                                    AdClientLog.error("", e2);
                                }
                            }
                        } else {
                            AdClientLog.debug("App is still foreground");
                        }
                    }
                }
                break;
            case 3:
                ((hy) payload).run();
                break;
            case 4:
                {
                    AdWebView webView = (AdWebView) payload;
                    AdPlayer adPlayer = webView.player;
                    // With no player the job does nothing; otherwise the player is stopped before
                    // it is released, and the second cast reads webView.player again rather than
                    // using adPlayer.
                    if (adPlayer != null) {
                        ((AdVideoPlayer) adPlayer).stop();
                        ((AdVideoPlayer) webView.player).release();
                    }
                }
                break;
            case 5:
                ((dr0) payload).run();
                break;
            case 6:
                {
                    AdOverlayLayout overlay = (AdOverlayLayout) payload;
                    // The placeholder is made once and kept in D, so later runs reuse it; its
                    // layout params are MATCH_PARENT (-1) wide and 0 high.
                    if (overlay.D == null) {
                        View placeholder = new View(overlay.A.getContext());
                        overlay.D = placeholder;
                        placeholder.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                    }
                    // This parent check keeps D from being added to A a second time when the job
                    // runs again.
                    if (overlay.A != overlay.D.getParent()) {
                        overlay.A.addView(overlay.D);
                    }
                }
                break;
            case 7:
                {
                    InterstitialTask interstitial = (InterstitialTask) payload;
                    try {
                        // Lets the handler below stay reachable for the compiler.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Only a RemoteException is caught and logged as a warning; any other
                        // exception from run() reaches whoever runs this job.
                        interstitial.run();
                    } catch (RemoteException e) {
                        AdClientLog.warn("#007 Could not call remote method.", e);
                    }
                }
                break;
            case 8:
                ((hy0) payload).run();
                break;
            case 9:
                ((AdWebViewDelegate) payload).update();
                break;
            case 10:
                ((NestedAdTask) payload).parent.child.nested.run();
                break;
            case 11:
                ((kd1) payload).run();
                break;
            case 12:
                ((f52) payload).run();
                break;
            case 13:
                {
                    FeatureUsageReporter reporter = (FeatureUsageReporter) payload;
                    // While usedFeatures is empty no report is built and lastReportTime stays as
                    // it was.
                    if (!reporter.usedFeatures.isEmpty()) {
                        // The wait is 172800000 ms (48 hours) when the last reported set equals
                        // the current one and 86400000 ms (24 hours) when they differ, so a change
                        // in used features is reported sooner.
                        long interval = reporter.reportedFeatures.equals(reporter.usedFeatures)
                                ? 172800000L
                                : 86400000L;
                        long now = System.currentTimeMillis();
                        // A lastReportTime of 0 uploads at once. Example: last report at T with an
                        // unchanged set and now at T + 30 h gives 30 h < 48 h, so nothing happens;
                        // if the used set changed, 30 h >= 24 h and the packet is sent.
                        if (reporter.lastReportTime == 0 || now - reporter.lastReportTime >= interval) {
                            FeatureUsageReporter.logger.debug("Upload the feature usage report.");
                            // Three messages are nested: a UsageMessage with the client name and
                            // app id, a FeatureUsageMessage holding the feature list and that
                            // report, and a FeatureUsagePacket wrapping the usage message.
                            MessageBuilder reportBuilder = UsageMessage.newBuilder();
                            // Copy the message before it is modified.
                            if (reportBuilder.A) {
                                reportBuilder.e();
                                reportBuilder.A = false;
                            }
                            UsageMessage.setClientName(reportBuilder.instance, FeatureUsageReporter.clientName);
                            if (reportBuilder.A) {
                                reportBuilder.e();
                                reportBuilder.A = false;
                            }
                            UsageMessage.setAppId(reportBuilder.instance, reporter.appId);
                            UsageMessage report = (UsageMessage) reportBuilder.build();
                            // usedFeatures is copied into a new list here, so later changes to
                            // usedFeatures do not reach this list.
                            ArrayList snapshot = new ArrayList();
                            snapshot.addAll(reporter.usedFeatures);
                            MessageBuilder usageBuilder = FeatureUsageMessage.newBuilder();
                            if (usageBuilder.A) {
                                usageBuilder.e();
                                usageBuilder.A = false;
                            }
                            FeatureUsageMessage.setFeatures((FeatureUsageMessage) usageBuilder.instance, snapshot);
                            if (usageBuilder.A) {
                                usageBuilder.e();
                                usageBuilder.A = false;
                            }
                            FeatureUsageMessage.setReport((FeatureUsageMessage) usageBuilder.instance, report);
                            FeatureUsageMessage usage = (FeatureUsageMessage) usageBuilder.build();
                            MessageBuilder packetBuilder = FeatureUsagePacket.newBuilder();
                            if (packetBuilder.A) {
                                packetBuilder.e();
                                packetBuilder.A = false;
                            }
                            FeatureUsagePacket.setUsage((FeatureUsagePacket) packetBuilder.instance, usage);
                            FeatureUsagePacket packet = (FeatureUsagePacket) packetBuilder.build();
                            reporter.uploader.upload(packet, 243);

                            // Every preference edit below goes into this one editor and is written
                            // together by the apply() at the end, which also stores now.
                            SharedPreferences.Editor editor = reporter.prefs.edit();
                            // Only when the set changed is reportedFeatures replaced by a copy of
                            // usedFeatures and each feature's timestamp moved from its usage key
                            // to its reported key; a zero timestamp is only removed, and a feature
                            // whose two keys are equal is left alone.
                            if (!reporter.reportedFeatures.equals(reporter.usedFeatures)) {
                                reporter.reportedFeatures.clear();
                                reporter.reportedFeatures.addAll(reporter.usedFeatures);
                                for (UsedFeature feature : reporter.reportedFeatures) {
                                    String featureId = Integer.toString(feature.id);
                                    String usageKey = reporter.usageKey(featureId);
                                    String reportedKey = FeatureUsageReporter.prefixedKey(
                                            "feature_usage_timestamp_reported_feature_",
                                            featureId);
                                    if (!TextUtils.equals(usageKey, reportedKey)) {
                                        long storedTimestamp = reporter.prefs.getLong(usageKey, 0L);
                                        editor.remove(usageKey);
                                        if (storedTimestamp != 0L) {
                                            editor.putLong(reportedKey, storedTimestamp);
                                        }
                                    }
                                }
                            }
                            // Memory and preferences get the same now, so the next run measures
                            // its interval from this upload; apply() updates the in-memory
                            // preferences at once and writes to disk in the background.
                            reporter.lastReportTime = now;
                            editor.putLong("feature_usage_last_report_time", now).apply();
                        }
                    }
                }
                break;
            default:
                {
                    // The check, the log, d() and the follow-up run under wl.a; only if b() is
                    // still true after d() are c set to 1 and e(0) called.
                    WakeLock wl = (WakeLock) payload;
                    synchronized (wl.a) {
                        if (wl.b()) {
                            // Both arms of the ternary produce the same text, the name followed by
                            // the force-release suffix.
                            String wakeLockName = String.valueOf(wl.k);
                            Log.e("WakeLock",
                                    (wakeLockName.length() != 0
                                            ? wakeLockName.concat(" ** IS FORCE-RELEASED ON TIMEOUT **")
                                            : new String(wakeLockName
                                                    + " ** IS FORCE-RELEASED ON TIMEOUT **")));
                            wl.d();
                            if (wl.b()) {
                                wl.c = 1;
                                wl.e(0);
                            }
                        }
                    }
                }
                break;
        }
    }
}
