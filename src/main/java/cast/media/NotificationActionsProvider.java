/*
 * Binder interface returning the notification actions and an int array of compact view indices.
 */
package cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NotificationActionsProvider extends IInterface {

    List<NotificationActionInfo> getActions() throws RemoteException;

    int[] getCompactViewIndices() throws RemoteException;
}
