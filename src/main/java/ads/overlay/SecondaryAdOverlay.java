/*
 * Overlay variant that adds nothing to AdOverlayActivity beyond passing the activity up.
 */
package ads.overlay;

import android.app.Activity;

public final class SecondaryAdOverlay extends AdOverlayActivity {
    public SecondaryAdOverlay(Activity activity) {
        super(activity);
    }
}
