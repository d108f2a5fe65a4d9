/*
 * Binder object that registers itself as the local interface for a descriptor and hands incoming
 * calls to dispatchTransaction, checking the interface token first for ordinary codes.
 */
package app.protocol;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user range are offered to Binder first.
        if (i <= 16777215) {
            // Throws SecurityException when the token does not match, and consumes the token so
            // the arguments are read next.
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

    public BinderStub(String str) {
        attachInterface(this, str);
    }
}
