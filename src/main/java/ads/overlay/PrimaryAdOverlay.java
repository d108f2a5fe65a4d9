/*
 * Overlay variant that adds nothing to AdOverlayActivity beyond passing the activity up.
 */
package ads.overlay;

import android.app.Activity;

public final class PrimaryAdOverlay extends AdOverlayActivity {
    public PrimaryAdOverlay(Activity activity) {
        super(activity);
    }
}
