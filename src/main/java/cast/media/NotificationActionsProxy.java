/*
 * Client-side proxy that fetches the actions with transaction code 3 and the compact view indices
 * with code 4. Each call decodes its reply and recycles the reply parcel before returning.
 */
package cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.protocol.BinderProxy;

public final class NotificationActionsProxy extends BinderProxy implements NotificationActionsProvider {

    public NotificationActionsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final List<NotificationActionInfo> getActions() throws RemoteException {
        Parcel parcel = transactForReply(3, obtainData());
        ArrayList<NotificationActionInfo> result = parcel.createTypedArrayList(NotificationActionInfo.CREATOR);
        // The list is fully built before recycling, so releasing the parcel does not affect the
        // returned value.
        parcel.recycle();
        return result;
    }

    @Override
    public final int[] getCompactViewIndices() throws RemoteException {
        Parcel parcel = transactForReply(4, obtainData());
        int[] result = parcel.createIntArray();
        parcel.recycle();
        return result;
    }
}
