// Stand-in for the obfuscated helper that reads an object-wrapper binder from a reply parcel.
package androidx.fragment.app;

import android.os.IBinder;
import android.os.Parcel;
import dynamic.ObjectHandle;

public class z0_2 {
    /** Reads the handle binder and recycles the reply; null when none was written or it lives in another process. */
    public static ObjectHandle c(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : (ObjectHandle) binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
    }
}
