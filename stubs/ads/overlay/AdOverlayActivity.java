// Stand-in for the ad overlay base shown in an activity.
package ads.overlay;

import android.app.Activity;

public class AdOverlayActivity {
    public AdOverlayActivity(Activity activity) {
    }

    public void runPending() {
    }
}
