/*
 * Caller-side Binder proxy for route callbacks: each method fills a parcel from the base with a
 * route string, then a Bundle written through ParcelUtil, and for notifyRouteEvent a trailing int,
 * and sends it under a fixed code (removed 1, changed 2, added 3, selected 4, route event 6).
 */
package app.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaRouterCallbackProxy extends BinderProxy implements MediaRouterCallback {

    public MediaRouterCallbackProxy(IBinder iBinder) {
        // The descriptor must match the one the receiving stub enforces, as BinderStub does with
        // its own.
        super(iBinder, "com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
    }

    @Override
    public final void notifyRouteEvent(String str, Bundle bundle, int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Parcel writes carry no field tags, so this order must match the order in which the
        // receiver reads them.
        parcel.writeString(str);
        ParcelUtil.writeParcelable(parcel, bundle);
        parcel.writeInt(i);
        sendTransaction(6, parcel);
    }

    @Override
    public final void onRouteAdded(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeParcelable(parcel, bundle);
        sendTransaction(3, parcel);
    }

    @Override
    public final void onRouteRemoved(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeParcelable(parcel, bundle);
        sendTransaction(1, parcel);
    }

    @Override
    public final void onRouteChanged(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeParcelable(parcel, bundle);
        sendTransaction(2, parcel);
    }

    @Override
    public final void onRouteSelected(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeParcelable(parcel, bundle);
        sendTransaction(4, parcel);
    }

}
