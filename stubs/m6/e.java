// Stand-in for a service binder proxy: its binder and descriptor.
package m6;

import android.os.IBinder;

public class e {
    public IBinder y;
    public String z;
}
