/*
 * Drives MediaClient commands over a MediaChannel whose sender stores each outgoing JSON message
 * in sent. The test plays the receiver by passing JSON replies to onMessageReceived. startSession
 * announces a mediaSessionId that later commands must carry, and reply answers a request by its
 * requestId. The tests cover the request each command builds and its callback, the two
 * queue-update variants, and MediaQueueController's delayed item fetch after an id fetch. They
 * also cover ExceptionCallback sending codes to every channel listener. The last test covers
 * DelayedTask's three kinds: 0 stops a service, 1 notifies a session, and 2 fetches app info with
 * retries.
 */
package cast.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.common.api.Status;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.LogRecord;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

import api.StatusException;
import app.cast.PlayerSession;
import app.cast.SessionCallback;
import channel.ChannelStateException;
import channel.MediaChannel;
import internal.AppInfoFetcher;
import internal.AppInfoResponse;
import resolver.AppInfoLookup;

@RunWith(RobolectricTestRunner.class)
public class MediaCommandsTest {
    /**
     * Every message sent, in send order; tests read it by index or through last().
     */
    private final List<JSONObject> sent = new ArrayList<>();
    private MediaChannel channel;
    private MediaClient client;

    @Before
    public void setUp() {
        // The TV: keeps every message the channel sends.
        channel = new MediaChannel((message, requestId, targetId) -> {
            // JSONException is checked and the sender cannot throw it, so a message that does not
            // parse fails the test as an AssertionError.
            try {
                sent.add(new JSONObject(message));
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
        client = new MediaClient(channel);
    }

    private void reply(String type, long requestId) throws JSONException {
        // Builds the reply by concatenation. For example, reply("QUEUE_ITEMS", 5) feeds
        // {"type":"QUEUE_ITEMS","requestId":5}, so type must not contain quotes.
        channel.onMessageReceived("{\"type\":\"" + type + "\",\"requestId\":" + requestId + "}");
    }

    private JSONObject last() {
        // Throws IndexOutOfBoundsException if nothing has been sent yet.
        return sent.get(sent.size() - 1);
    }

    private void startSession(long id) throws JSONException {
        // A MEDIA_STATUS with one status entry; after it, every command sends this mediaSessionId.
        channel.onMessageReceived("{\"type\":\"MEDIA_STATUS\",\"status\":[{\"mediaSessionId\":" + id + "}]}");
    }

    @Test
    public void commandsSendTheirRequestAndTheReplyReachesTheirCallback() throws Exception {
        try {
            // Without a prior MEDIA_STATUS there is no session, and execute throws
            // ChannelStateException before sending anything.
            new PlayCommand(client, null).execute();
            fail("no media session yet");
        } catch (ChannelStateException expected) {
        }
        startSession(7);
        JSONObject custom = new JSONObject().put("k", "v");
        MediaCommand[] commands = {new PlayCommand(client, custom), new PauseCommand(client, null),
                new StopCommand(client, custom), new QueueGetItemIdsCommand(client),
                new QueueGetItemsCommand(client, new int[] {4, 2, 4})};
        String[] types = {"PLAY", "PAUSE", "STOP", "QUEUE_GET_ITEM_IDS", "QUEUE_GET_ITEMS"};
        String[] replies = {"MEDIA_STATUS", "MEDIA_STATUS", "MEDIA_STATUS", "QUEUE_ITEM_IDS", "QUEUE_ITEMS"};
        Set<Long> ids = new HashSet<>();
        for (int i = 0; i < commands.length; i++) {
            List<Integer> codes = new ArrayList<>();
            // Collects the status code each command's result carries; a matching reply must lead
            // to exactly one 0.
            commands[i].setResultListener(result -> codes.add(result.getStatus().z));
            commands[i].execute();
            JSONObject message = last();
            assertEquals(types[i], message.getString("type"));
            assertEquals(7, message.getLong("mediaSessionId"));
            long id = message.getLong("requestId");
            // Set.add returns false for a repeat, so every command must draw a new requestId.
            assertTrue("fresh id", ids.add(id));
            // Each command is answered by the reply type it waits for: status replies for PLAY,
            // PAUSE and STOP, QUEUE_ITEM_IDS and QUEUE_ITEMS for the queue queries.
            reply(replies[i], id);
            assertEquals(List.of(0), codes);
        }
        assertEquals("v", sent.get(0).getJSONObject("customData").getString("k"));
        // customData is included only when one was given; PAUSE was built with null and
        // QUEUE_GET_ITEM_IDS takes none.
        assertFalse(sent.get(1).has("customData"));
        assertEquals("v", sent.get(2).getJSONObject("customData").getString("k"));
        assertFalse(sent.get(3).has("customData"));
        assertEquals("[4,2,4]", sent.get(4).getJSONArray("itemIds").toString());
    }

    @Test
    public void queueInsertSendsOnlyCustomDataAndUpdateSendsAction1() throws Exception {
        startSession(3);
        JSONObject custom = new JSONObject().put("k", "v");
        // Never answered and has no listener; only its message is checked.
        new QueueInsertCommand(client, custom).execute();
        QueueUpdateCommand update = new QueueUpdateCommand(client, null);
        List<Integer> codes = new ArrayList<>();
        update.setResultListener(result -> codes.add(result.getStatus().z));
        update.execute();

        JSONObject insertMessage = sent.get(0);
        JSONObject updateMessage = sent.get(1);
        // Exact key sets: both messages have type QUEUE_UPDATE, but the insert carries only
        // customData and the update only repeatMode, so no other field may appear.
        assertEquals(Set.of("requestId", "type", "mediaSessionId", "customData"), keys(insertMessage));
        assertEquals("QUEUE_UPDATE", insertMessage.getString("type"));
        assertEquals(Set.of("requestId", "type", "mediaSessionId", "repeatMode"), keys(updateMessage));
        assertEquals("QUEUE_UPDATE", updateMessage.getString("type"));
        assertEquals("REPEAT_ALL", updateMessage.getString("repeatMode"));
        reply("MEDIA_STATUS", updateMessage.getLong("requestId"));
        assertEquals(List.of(0), codes);
    }

    private static Set<String> keys(JSONObject object) {
        Set<String> keys = new HashSet<>();
        object.keys().forEachRemaining(keys::add);
        return keys;
    }

    @Test
    public void idFetchResultClearsPendingAndSchedulesTheItemFetch() throws Exception {
        startSession(1);
        MediaQueueController controller = new MediaQueueController(client);
        List<String> warnings = new ArrayList<>();
        // Captures every java.util.logging message the controller's logger publishes during this
        // test.
        java.util.logging.Handler logHandler = new java.util.logging.Handler() {
            @Override
            public void publish(LogRecord record) {
                warnings.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        controller.logger.addHandler(logHandler);
        try {
            // Item 9 is waiting before the id fetch; the delayed item fetch must ask for exactly
            // it.
            controller.pendingItems.add(9);
            controller.fetchItemIds();
            assertEquals("QUEUE_GET_ITEM_IDS", last().getString("type"));
            // An INVALID_REQUEST answer clears pendingResult and logs status code 2100 with a null
            // message.
            reply("INVALID_REQUEST", last().getLong("requestId"));
            assertNull(controller.pendingResult);
            assertEquals(List.of("Error fetching queue item ids, statusCode=2100, statusMessage=null"), warnings);

            // At 499 ms only the id request has been sent; the next 1 ms, reaching 500 ms,
            // releases the QUEUE_GET_ITEMS request for the waiting item 9.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
            assertEquals(1, sent.size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals("QUEUE_GET_ITEMS", last().getString("type"));
            assertEquals("[9]", last().getJSONArray("itemIds").toString());

            // A good answer with nothing waiting schedules nothing and logs nothing.
            controller.fetchItemIds();
            reply("QUEUE_ITEM_IDS", last().getLong("requestId"));
            assertNull(controller.pendingResult);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Three messages: the first id fetch, the delayed item fetch and the second id fetch.
            // No item fetch follows the good answer, even after a full second.
            assertEquals(3, sent.size());
            assertEquals(1, warnings.size());
        } finally {
            // Removes the handler so this test's list does not keep receiving log records from a
            // logger that outlives it.
            controller.logger.removeHandler(logHandler);
        }
    }

    @Test
    public void failedTaskCodeOr13ReachesEveryStatusListener() {
        List<String> heard = new ArrayList<>();
        // Two listeners check that every failure reaches each of them, in order of registration.
        channel.listeners.add((id, code, data) -> heard.add("a" + id + ":" + code + ":" + data));
        channel.listeners.add((id, code, data) -> heard.add("b" + id + ":" + code));
        ExceptionCallback callback = new ExceptionCallback(new MediaRequestSender(client), 42);
        // A StatusException passes on its own code 2103; any other exception, such as the
        // IllegalStateException below, is reported as 13. Both use request id 42 from the
        // constructor.
        callback.onTaskFailed(new StatusException(new Status(2103, "timeout")));
        callback.onTaskFailed(new IllegalStateException());
        assertEquals(List.of("a42:2103:null", "b42:2103", "a42:13:null", "b42:13"), heard);
    }

    @Test
    public void delayedTaskKinds() {
        MediaNotificationService service = Robolectric.setupService(MediaNotificationService.class);
        // Kind 0 with startId 5 must call stopSelf(5) on the service.
        new DelayedTask(service, 5, 0).run();
        ShadowService shadowService = shadowOf(service);
        assertTrue(shadowService.isStoppedBySelf());
        assertEquals(5, shadowService.getStopSelfId());

        PlayerSession session = new PlayerSession();
        List<String> heard = new ArrayList<>();
        session.listeners.add(startId -> heard.add(session.state + ":" + startId));
        // Kind 1 notifies the session's listeners with startId 8, and the session's state is 3
        // when they run.
        new DelayedTask(new SessionCallback(session), 8, 1).run();
        assertEquals(List.of("3:8"), heard);

        List<Runnable> scheduled = new ArrayList<>();
        // scheduled::add keeps each retry the fetcher schedules instead of running it, so the test
        // can inspect and drop it.
        AppInfoFetcher fetcher = new AppInfoFetcher(RuntimeEnvironment.getApplication(), scheduled::add);
        // Five answers the fetcher must not keep as a result. Once the deque is empty, the lookup
        // throws, which covers the sixth loop pass.
        AppInfoResponse good = new AppInfoResponse("abc", new AppInfoResponse.Settings(1000L));
        ArrayDeque<AppInfoResponse> answers = new ArrayDeque<>(Arrays.asList(
                new AppInfoResponse(null, new AppInfoResponse.Settings(1000L)),
                new AppInfoResponse("0000000000000000000000000000000000000000000000000000000000000000",
                        new AppInfoResponse.Settings(1000L)),
                new AppInfoResponse("abc", null),
                new AppInfoResponse("abc", new AppInfoResponse.Settings(null)),
                new AppInfoResponse("abc", new AppInfoResponse.Settings(-2L))));
        // AppInfoLookup.service is static, so it is restored to null in the finally block.
        AppInfoLookup.service = (packageName, versionCode) -> {
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(), packageName);
            if (answers.isEmpty()) {
                throw new Exception("lookup failed");
            }
            return answers.poll();
        };
        try {
            // Each bad answer (and a failing lookup) is kept and a next attempt is scheduled.
            for (int i = 0; i < 6; i++) {
                // Peeked before the run, so it is the answer about to be consumed. On the sixth
                // pass it is null because the lookup throws, so lastResult must then be null.
                AppInfoResponse answer = answers.peek();
                new DelayedTask(fetcher, 0, 2).run();
                assertEquals(answer, fetcher.lastResult);
                // Each failed run with startId 0 schedules exactly one DelayedTask with startId 1
                // and kind 2.
                DelayedTask next = (DelayedTask) scheduled.remove(0);
                assertEquals(1, next.startId);
                assertEquals(2, next.kind);
            }
            // The fourth retry stands even when it fails (the interrupt skips its 4 s wait).
            Thread.currentThread().interrupt();
            new DelayedTask(fetcher, 4, 2).run();
            // With startId 4 and a failing lookup, no result is kept and no further retry is
            // scheduled.
            assertNull(fetcher.lastResult);
            assertTrue(scheduled.isEmpty());

            AppInfoLookup.service = (packageName, versionCode) -> good;
            new DelayedTask(fetcher, 0, 2).run();
            assertEquals(good, fetcher.lastResult);
            // A good answer is kept and schedules no retry.
            assertTrue(scheduled.isEmpty());
        } finally {
            AppInfoLookup.service = null;
        }
    }
}
