/*
 * Drives DispatchRunnable with one target for each of kinds 3, 5, 12 and 14 and checks the state
 * each leaves. Kinds 3 and 14 run twice on the same target to show that a second run adds nothing.
 * The kind-14 part sets flags in AdConfig.instance.flagStore before running.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.AdConfig;
import ads.ErrorCodeException;
import ads.Flags;
import ads.InitEvent;
import ads.InitTask;
import ads.ReportingTask;
import ads.SettableResult;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import tasks.CompletionSource;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableKindsTest {
    @Test
    public void timeoutReportRunsFailedResultAndInitEvents() {
        // 3: only the completion that wins warns.
        CompletionSource source = new CompletionSource();
        new DispatchRunnable(source, 3).run();
        new DispatchRunnable(source, 3).run();
        assertEquals("TIMEOUT", source.exception.getMessage());
        // One warning under tag "Rpc" even though the runnable ran twice.
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());

        // 5: an overlapping run returns early; a failing report is logged and the flag cleared.
        ReportingTask task = new ReportingTask();
        // A one-element array serves as a counter the lambda can change.
        int[] runs = {0};
        task.report = () -> runs[0]++;
        // A set running flag stands for a report already in progress, so report must not be
        // called.
        task.running = true;
        new DispatchRunnable(task, 5).run();
        assertEquals(0, runs[0]);
        task.running = false;
        RuntimeException boom = new RuntimeException();
        task.report = () -> { throw boom; };
        new DispatchRunnable(task, 5).run();
        assertEquals(List.of(boom), task.logger.logged);
        assertFalse(task.running);

        // 12: the result fails with code 3.
        SettableResult result = new SettableResult();
        new DispatchRunnable(result, 12).run();
        assertEquals(3, ((ErrorCodeException) result.failure).code);

        // 14: queued events and init_finished are sent once; listeners hear of completion anyway.
        AdConfig.instance.flagStore.put(Flags.REPORT_INIT_EVENTS, true);
        AdConfig.instance.flagStore.put(Flags.SKIP_INIT_EVENTS, false);
        InitTask init = new InitTask();
        Map<String, String> queued = new HashMap<>();
        init.eventTracker.pendingEvents.add(queued);
        new DispatchRunnable(init, 14).run();
        new DispatchRunnable(init, 14).run();
        List<Map<String, String>> sent = init.eventTracker.sink.sent;
        // Two messages in total: the queued map and init_finished, even after two runs.
        assertEquals(2, sent.size());
        assertEquals("init_finished", sent.get(1).get("action"));
        // Unlike the events, the listener hears COMPLETED on every run.
        assertEquals(List.of(InitEvent.COMPLETED, InitEvent.COMPLETED), init.statusListener.events);
        assertTrue(init.initialized);

        AdConfig.instance.flagStore.put(Flags.SKIP_INIT_EVENTS, true);
        InitTask skipped = new InitTask();
        new DispatchRunnable(skipped, 14).run();
        // With SKIP_INIT_EVENTS true nothing is sent, yet the listener is still told once.
        assertTrue(skipped.eventTracker.sink.sent.isEmpty());
        assertEquals(List.of(InitEvent.COMPLETED), skipped.statusListener.events);
    }
}
