// Stand-in for the ad SDK log: writes to logcat.
package app.events;

import android.os.RemoteException;
import android.util.Log;

public class EventLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void warn(String message, RemoteException e) {
        Log.w("Ads", message, e);
    }
}
