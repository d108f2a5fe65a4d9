package listeners;

import android.app.Activity;

/** Opens the new app's address for the user. */
public class InstallClickListener extends UpdateClickListener {
    public InstallClickListener(Activity activity, String url) {
        // This behaves exactly like UpdateClickListener: an ACTION_VIEW of url.
        super(activity, url);
    }
}
