// Stand-in for the ad SDK parcel helper.
package ads;

import android.os.Parcel;
import android.os.RemoteException;

public class ParcelHelper {
    public static void writeInterface(Parcel data, FlagsAccessListener listener) throws RemoteException {
        data.writeStrongBinder(null);
    }
}
