// Stand-in for a Play services binder proxy: parcels with the interface token, sent as one-way transactions.
package castinternal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterface {
    private final IBinder remote;
    private final String descriptor;

    public RemoteInterface(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void transact(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // Wraps RemoteException in an unchecked exception, where Play services' binder proxies
            // throw RemoteException itself.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
