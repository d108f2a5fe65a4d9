// Stand-in for a service binder proxy: its binder and descriptor.
package service;

import android.os.IBinder;

public class ServiceProxy {
    public IBinder binder;
    public String descriptor;
}
