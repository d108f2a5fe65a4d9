/*
 * Drives the cast commands against an in-process Binder that stands in for the device controller.
 * The tests check which transaction codes and arguments reach it and which tasks complete. A
 * second launch while one is pending, or any command on an inactive connection, is refused. The
 * last test checks that cloning a command holder deep-copies its snapshot subject and the
 * snapshots in its payload list.
 */
package app.cast;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callbacks.MessageCallback;
import core.ClientImpl;
import state.StateSnapshot;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallsTest {
    /** Stands in for the cast service: keeps each code with what followed the interface token. */
    static class CastService extends Binder {
        /**
         * A flat log of each code followed by the arguments read for it, so one list comparison
         * checks the whole call sequence.
         */
        final List<Object> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Fails any parcel not written with the expected interface token, so a proxy that
            // writes a wrong token breaks the test.
            data.enforceInterface("com.google.android.gms.cast.internal.ICastDeviceController");
            calls.add(code);
            if (code == 8) {
                // Code 8 carries an int, a double and another int; every other code carries a
                // single string.
                calls.addAll(Arrays.asList(data.readInt(), data.readDouble(), data.readInt()));
            } else {
                calls.add(data.readString());
            }
            return true;
        }
    }

    private final CastService service = new CastService();
    private final ClientImpl client = new ClientImpl(service);

    @Test
    public void callsReachTheServiceAndCompleteTheirTask() {
        PlayerSession session = new PlayerSession();
        // Connection state 2 is the value these commands accept; the second test shows state 1 is
        // refused.
        session.connectionState = 2;
        session.volume = 0.25;
        session.muted = true;
        TaskSource volume = new TaskSource();
        new PlaybackStateWriter(session, false).accept(client, volume);
        TaskSource message = new TaskSource();
        new CommandHolder(session, new MessageCallback() {}, "hello").accept(client, message);
        TaskSource silent = new TaskSource();
        new CommandHolder(session, null, "unsent").accept(client, silent);
        TaskSource launch = new TaskSource();
        new CallbackAdapter(session, "APPID").accept(client, launch);

        // Volume sends code 8 with 0, 0.25 and 1, the message sends 12 with its text, and the
        // launch sends 5 with the app id. The command with a null callback sends nothing, yet its
        // task still completes.
        assertEquals(Arrays.asList(8, 0, 0.25, 1, 12, "hello", 5, "APPID"), service.calls);
        assertTrue(volume.task.complete && message.task.complete && silent.task.complete);
        // The launch leaves its task open and stores its task source in session.pendingTask.
        assertFalse(launch.task.complete);
        assertSame(launch, session.pendingTask);
    }

    @Test
    public void pendingRequestAndInactiveConnectionAreRefused() {
        PlayerSession session = new PlayerSession();
        session.connectionState = 2;
        new CallbackAdapter(session, "A").accept(client, new TaskSource());
        TaskSource second = new TaskSource();
        new CallbackAdapter(session, "B").accept(client, second);
        // A second launch while the first is still pending fails its task with a message
        // containing 2001 instead of throwing.
        assertTrue(second.task.exception.getMessage().contains("2001"));

        // With state 1, both commands throw directly instead of failing the task.
        session.connectionState = 1;
        assertThrows(IllegalStateException.class,
                () -> new CommandHolder(session, new MessageCallback() {}, "x").accept(client, new TaskSource()));
        assertThrows(IllegalStateException.class, () -> new CallbackAdapter(session, "C").accept(client, new TaskSource()));
    }

    @Test
    public void snapshotHolderCopyIsDeep() throws Exception {
        StateSnapshot listed = new StateSnapshot("listed", 1, new ArrayList<>(Arrays.asList("a")));
        CommandHolder holder = new CommandHolder(new StateSnapshot("main", 2, new ArrayList<>(Arrays.asList("b"))));
        ((List) holder.payload).add(listed);

        // The clone must copy the subject and each snapshot in the payload list, down to their
        // entry lists, so changes made through the copy leave the original unchanged.
        CommandHolder copy = (CommandHolder) holder.clone();
        StateSnapshot copiedMain = (StateSnapshot) copy.subject;
        StateSnapshot copiedListed = (StateSnapshot) ((List) copy.payload).get(0);
        assertNotSame(holder.subject, copiedMain);
        assertNotSame(listed, copiedListed);
        copiedMain.entries.add("changed");
        copiedListed.entries.add("changed");
        assertEquals(Arrays.asList("b"), ((StateSnapshot) holder.subject).entries);
        assertEquals(Arrays.asList("a"), listed.entries);
        assertEquals("listed", copiedListed.name);
    }
}
