// Stand-in for the binder proxy of the ad flag retriever.
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class FlagRetrieverProxy {
    public final IBinder binder;

    public FlagRetrieverProxy(IBinder binder) {
        this.binder = binder;
    }

    public Parcel obtainData() throws RemoteException {
        return Parcel.obtain();
    }

    public void transact(int code, Parcel data) throws RemoteException {
        binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
    }
}
