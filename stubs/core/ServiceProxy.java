// Stand-in for the cast library's proxy of the cast device controller service.
package core;

import android.os.IBinder;

import app.protocol.BinderProxy;

public final class ServiceProxy extends BinderProxy {
    public ServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
