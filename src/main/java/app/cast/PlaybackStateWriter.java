/*
 * A remote call that sends the enabled flag together with the session's current volume and mute
 * state to the player service. It then completes the task at once without waiting for a reply.
 */
package app.cast;

import android.os.Parcel;

import api.RemoteCall;
import app.protocol.BinderProxy;
import app.protocol.ParcelUtil;
import core.ClientImpl;
import core.ServiceProxy;
import tasks.TaskSource;

public final class PlaybackStateWriter implements RemoteCall {

    public final PlayerSession session;
    public final boolean enabled;

    public PlaybackStateWriter(PlayerSession session, boolean enabled) {
        this.session = session;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object instance, Object awaitable) {
        PlayerSession playerSession = this.session;
        boolean enabled = this.enabled;
        ClientImpl client = (ClientImpl) instance;
        TaskSource taskSource = (TaskSource) awaitable;
        BinderProxy binderProxy = (ServiceProxy) client.getService();
        // volume and muted are read when the call runs, not when the writer is built.
        double volume = playerSession.volume;
        boolean muted = playerSession.muted;
        Parcel parcel = binderProxy.obtainParcel();
        int marker = ParcelUtil.MARKER;
        // Parcel values are read back in write order, so enabled, volume and muted must keep this
        // sequence; booleans are sent as 1 or 0.
        parcel.writeInt(true != enabled ? 0 : 1);
        parcel.writeDouble(volume);
        parcel.writeInt(true != muted ? 0 : 1);
        binderProxy.transactOneway(8, parcel);
        taskSource.task.setResult(null);
    }
}
