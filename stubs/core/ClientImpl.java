// Stand-in for the cast library's connected client: the proxy over the cast service binder.
package core;

import android.os.IBinder;

public final class ClientImpl {
    private final ServiceProxy service;

    public ClientImpl(IBinder serviceBinder) {
        this.service = new ServiceProxy(serviceBinder);
    }

    public ServiceProxy getService() {
        return service;
    }
}
