// Stand-in for the cast library's media router callback binder interface.
package app.protocol;

import android.os.Bundle;
import android.os.RemoteException;

public interface MediaRouterCallback {
    void notifyRouteEvent(String routeId, Bundle extras, int reason) throws RemoteException;

    void onRouteAdded(String routeId, Bundle extras) throws RemoteException;

    void onRouteChanged(String routeId, Bundle extras) throws RemoteException;

    void onRouteRemoved(String routeId, Bundle extras) throws RemoteException;

    void onRouteSelected(String routeId, Bundle extras) throws RemoteException;
}
