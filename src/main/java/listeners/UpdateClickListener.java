/*
 * Keeps the activity and url given at construction; each click starts an ACTION_VIEW intent for
 * the parsed url. InstallClickListener inherits this unchanged.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the new version's address for the user. */
public class UpdateClickListener implements View.OnClickListener {
    private final Activity activity;
    private final String url;

    public UpdateClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
