/*
 * Checks how CallbackAdapter forwards each callback to the object it wraps. A StoreHolder task
 * completes on timeout, ignores failure code 0 and fails with an IOException on code 15.
 * MeasurementService drops events without an app id and records the rest on its executor.
 * AnalyticsBridge receives the event with extra keys added. A LaunchHolder's CastSession target
 * reaches the static session listeners. For a PlayerSession upload, two binder transactions run
 * before the task completes.
 */
package cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.io.IOException;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.AnalyticsBridge;
import app.cast.PlayerSession;
import castinternal.RemoteInterface;
import castinternal.StoreHolder;
import castinternal.UploadJob;
import measurement.LogSink;
import measurement.MeasurementService;
import tasks.TaskCompletion;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {

    @Test
    public void timeoutCompletesAndNonZeroFailureFailsTheStoreTask() {
        StoreHolder timedOut = new StoreHolder();
        new CallbackAdapter(timedOut).onTimeout(1);
        assertTrue(timedOut.taskCompletion.source.complete);
        assertNull(timedOut.taskCompletion.source.exception);

        StoreHolder failing = new StoreHolder();
        // Failure code 0 leaves the task neither completed nor failed; only the non-zero code 15
        // in the next call fails it.
        new CallbackAdapter(failing).onFailure(1, 0, null);
        assertFalse(failing.taskCompletion.source.complete);
        new CallbackAdapter(failing).onFailure(1, 15, null);
        Exception error = failing.taskCompletion.source.exception;
        assertTrue(error instanceof IOException);
        assertEquals("storing session is timeout", error.getMessage());
    }

    @Test
    public void logEventDropsEventsWithoutAppIdAndSubmitsTheOthers() throws Exception {
        MeasurementService service = new MeasurementService();
        CallbackAdapter adapter = new CallbackAdapter(service);
        adapter.logEvent(null, "open", new Bundle()); // no log sink: dropped quietly
        service.log = new LogSink();
        // An empty app id is dropped like a null one, but with a sink present it writes a single
        // error line, which ends in _err rather than the event name.
        adapter.logEvent("", "open", new Bundle());
        assertEquals(List.of("AppId not known when logging event, _err"), service.log.error.lines);

        Bundle params = new Bundle();
        adapter.logEvent("app-1", "open", params);
        // Waits for an empty task submitted after logEvent, so that the event logEvent queued on
        // the same executor is recorded before the checks.
        service.getExecutor().submit(() -> { }).get();
        assertEquals(1, service.events.size());
        assertEquals("app-1", service.events.get(0).appId);
        assertEquals("open", service.events.get(0).name);
        // The exact Bundle instance is kept in the recorded event.
        assertSame(params, service.events.get(0).params);
    }

    @Test
    public void onEventAndOnLaunchHandOn() {
        AnalyticsBridge bridge = new AnalyticsBridge();
        Bundle params = new Bundle();
        params.putString("screen", "home");
        new CallbackAdapter(bridge).onEvent("view", params);
        Bundle event = bridge.events.get(0);
        // onEvent adds _o set to "clx" and _n set to the event name, and keeps the caller's own
        // keys such as "screen".
        assertEquals("clx", event.getString("_o"));
        assertEquals("view", event.getString("_n"));
        assertEquals("home", event.getString("screen"));

        List<String> renamed = new ArrayList<>();
        // CastSession.listeners is static, so this listener is removed right after onLaunch to
        // keep it out of other tests. Only onSessionStarted records anything.
        CastSession.listeners.add(new SessionManagerListener() {
            public void onSessionStarting(Session s) { }
            public void onSessionStarted(Session s, String id) { renamed.add(id); }
            public void onSessionStartFailed(Session s, int e) { }
            public void onSessionEnding(Session s) { }
            public void onSessionEnded(Session s, int e) { }
            public void onSessionResuming(Session s, String id) { }
            public void onSessionResumed(Session s, boolean w) { }
            public void onSessionResumeFailed(Session s, int e) { }
            public void onSessionSuspended(Session s, int r) { }
        });
        LaunchHolder holder = new LaunchHolder();
        holder.target = new CastSession("tv");
        // Launching through a holder whose target is the "tv" session must report that session id
        // to onSessionStarted.
        new CallbackAdapter(holder).onLaunch(new tasks.LaunchResult());
        CastSession.listeners.clear();
        assertEquals(List.of("tv"), renamed);
    }

    @Test
    public void completeUploadSendsDataThenCode17BeforeCompleting() {
        List<Integer> codes = new ArrayList<>();
        TaskCompletion completion = new TaskCompletion();
        // Records every transaction code and asserts the task is still incomplete during each one,
        // so completion must come after both calls.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                assertFalse(completion.source.complete);
                return true;
            }
        };
        PlayerSession session = new PlayerSession();
        session.uploadData = new UploadData();

        new CallbackAdapter(session).completeUpload(new UploadJob(new RemoteInterface(remote, "cast.Service")), completion);

        // Code 18, which carries the upload data, comes before code 17.
        assertEquals(List.of(18, 17), codes);
        assertTrue(completion.source.complete);
    }
}
