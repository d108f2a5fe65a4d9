// Stand-in for the ad SDK client log: writes to logcat.
package b5;

import android.os.RemoteException;
import android.util.Log;

public class d1_2 {
    public static void a(String m) {
        Log.d("Ads", m);
    }

    public static void b(String m, RemoteException e) {
        Log.w("Ads", m, e);
    }

    public static void e(String m) {
        Log.d("Ads", m);
    }

    public static void h(String m, Exception e) {
        Log.e("Ads", m, e);
    }

    public static void i(Object m) {
        Log.v("Ads", String.valueOf(m));
    }

    public static void l(String m, RemoteException e) {
        Log.w("Ads", m, e);
    }
}
