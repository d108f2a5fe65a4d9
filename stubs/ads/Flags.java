// Stand-in for the ad SDK flag keys.
package ads;

import android.content.Context;

public class Flags {
    public static final String REPORT_INIT_EVENTS = "report_init_events";
    public static final String SKIP_INIT_EVENTS = "skip_init_events";
    public static final String SHOW_THRESHOLD = "show_threshold";

    public static void initialize(Context context) {
    }
}
