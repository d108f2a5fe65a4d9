// Stand-in for the ad SDK logger.
package adsupport;

import android.util.Log;

public class AdLogger {
    public static void log(String message) {
        Log.w("Ads", message);
    }
}
