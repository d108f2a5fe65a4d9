/*
 * Holds either a remote command or a set of state snapshots, chosen by kind. With kind 0, accept
 * sends the payload text to the player service when a callback is present and then completes the
 * task. With kind 1, subject is a snapshot, companion starts as its clone, and payload is a list
 * of snapshots that clone copies one by one.
 */
package app.cast;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import api.RemoteCall;
import callbacks.MessageCallback;
import checks.Checks;
import core.ClientImpl;
import core.ServiceProxy;
import state.StateSnapshot;
import tasks.TaskSource;

public final class CommandHolder implements RemoteCall {

    // 0: remote command, 1: state snapshot holder
    public final int kind;

    public Object subject;
    public Object companion;
    public final Object payload;

    public CommandHolder(PlayerSession session, MessageCallback callback, String text) {
        this.kind = 0;
        this.subject = session;
        this.companion = callback;
        this.payload = text;
    }

    public CommandHolder() {
        this.kind = 1;
        this.subject = new StateSnapshot("", 0, (List)null);
        this.companion = new StateSnapshot("", 0, (List)null);
        this.payload = new ArrayList();
    }

    public CommandHolder(StateSnapshot snapshot) {
        this.kind = 1;
        this.subject = snapshot;
        this.companion = snapshot.clone();
        this.payload = new ArrayList();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Kind 0 falls back to Object.clone, a shallow copy that shares the session, callback and
        // text.
        if (this.kind != 1) {
            return super.clone();
        }
        // The copy's companion is cloned from the cloned subject, so it matches the subject rather
        // than this holder's current companion.
        CommandHolder copy = new CommandHolder(((StateSnapshot)this.subject).clone());
        Iterator it = ((List) this.payload).iterator();

        while(it.hasNext()) {
            ((List)copy.payload).add(((StateSnapshot)it.next()).clone());
        }
        return copy;
    }

    @Override
    public final void accept(Object instance, Object awaitable) {
        PlayerSession playerSession = (PlayerSession) this.subject;
        MessageCallback callback = (MessageCallback) this.companion;
        String text = (String) this.payload;
        ClientImpl client = (ClientImpl) instance;
        TaskSource taskSource = (TaskSource) awaitable;

        // Checks.checkState requires connectionState to differ from 1 before anything is sent.
        Checks.checkState(playerSession.connectionState != 1, "Not active connection");
        // Without a callback nothing is sent, but the task still completes below with a null
        // result.
        if (callback != null) {
            ServiceProxy serviceProxy = (ServiceProxy) client.getService();
            Parcel parcel = serviceProxy.obtainParcel();
            parcel.writeString(text);
            serviceProxy.transactOneway(12, parcel);
        }
        taskSource.task.setResult(null);
    }
}
