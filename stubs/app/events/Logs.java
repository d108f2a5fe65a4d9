// Stand-in for the ad SDK's logger.
package app.events;

import android.util.Log;

public final class Logs {
    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
