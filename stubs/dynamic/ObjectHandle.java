// Stand-in for the dynamic-loading object wrapper interface: a handle that travels as a binder within this process.
package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ObjectHandle extends Binder implements IInterface {
    public ObjectHandle() {
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
