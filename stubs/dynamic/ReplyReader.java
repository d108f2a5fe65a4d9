// Stand-in for the helper that reads an object-wrapper binder from a reply parcel.
package dynamic;

import android.os.IBinder;
import android.os.Parcel;

public class ReplyReader {
    /** Reads the handle binder and recycles the reply; null when none was written or it lives in another process. */
    public static ObjectHandle readObjectHandle(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : (ObjectHandle) binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
    }
}
