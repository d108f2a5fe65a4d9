// Stand-in for the ad SDK client log: writes to logcat.
package b5;

import android.os.RemoteException;
import android.util.Log;

public class AdClientLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Exception e) {
        Log.e("Ads", message, e);
    }

    public static void verbose(Object message) {
        Log.v("Ads", String.valueOf(message));
    }

    public static void warn(String message, RemoteException e) {
        Log.w("Ads", message, e);
    }
}
